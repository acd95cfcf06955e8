/*
 * Lists the chapters of one book for the audio progress dialog. All data comes from the first
 * Progress in infoChapter: its chapter-size string sets the row count, and its book id drives both
 * the completion check and the tap target. Each row shows "Book N : " plus the "complete" label
 * when isCompleteChapter finds chapter N in the book's isAudioComplete string, which is read again
 * from ProgressDatabase for each row. Tapping a row opens IsiActivity at verse 1 of that chapter.
 */
package com.valneren.kingjamesbiblelite.audioprogres;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valneren.kingjamesbiblelite.IsiActivity;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.room.progress.database.ProgressDatabase;
import com.valneren.kingjamesbiblelite.room.progress.entity.Progress;

import java.util.List;

import yuku.alkitab.util.Ari;

public class AdapterChapterMyAudioProgress extends BaseAdapter {

    Context mContext;
    List<Progress> infoChapter;

    public AdapterChapterMyAudioProgress(Context ctxContext, List<Progress> infoChapter) {

        this.mContext = ctxContext;
        this.infoChapter = infoChapter;
    }

    @Override
    public int getCount() {
        // The count is parsed from the first element's chapter-size string, so infoChapter must be
        // non-empty and that string numeric, or this throws.
        return Integer.parseInt(infoChapter.get(0).getChapterSize());
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_myprogress_chapter_info, null);
            holder = new ViewHolder();
            holder.txtChapterName = convertView.findViewById(R.id.txtChapterName);
            holder.txtIsChaptercomplete = convertView.findViewById(R.id.txtIsChaptercomplete);
            holder.layoutChapterInfo = convertView.findViewById(R.id.layoutChapterInfo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        int ari = infoChapter.get(0).getBookId();
        // Positions are 0-based but chapters are 1-based. For example, position 2 is chapter 3.
        boolean isChapterComplete = isCompleteChapter(ari, (position + 1));

        holder.txtChapterName.setText(infoChapter.get(0).getBookFullName() + " " + (position + 1) + " : ");
        // The listener is replaced on every bind, so a recycled row always opens the chapter for
        // its current position.
        holder.layoutChapterInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ari.encode packs the book, chapter and verse 1 into one int, which
                // IsiActivity.createIntent takes as the place to open.
                int ard_ = Ari.encode((infoChapter.get(0).getBookId()), (position + 1), 1);
                mContext.startActivity(IsiActivity.createIntent(ard_));
            }
        });

        if (isChapterComplete) {

            holder.txtIsChaptercomplete.setText(mContext.getResources().getString(R.string.complete));
        } else {

            // The label is cleared for incomplete chapters so a recycled row does not keep
            // "complete" from an earlier position.
            holder.txtIsChaptercomplete.setText("");
        }

        return convertView;
    }

    /**
     * isAudioComplete is "0" for none, one chapter number, or numbers joined by commas. For
     * ",1,3", the pieces are "", "1" and "3"; the empty piece is skipped, chapter 3 returns true
     * and chapter 2 returns false.
     */
    private boolean isCompleteChapter(int bookId, int chapterId) {
        // This queries the database on every call instead of using infoChapter, so it always sees
        // the stored value.
        List<Progress> progressBybookId = ProgressDatabase.getInstance().progressDao().getProgressesByBookId(bookId);
        if (progressBybookId.get(0).getIsAudioComplete().contains(",")) {
            String vString = progressBybookId.get(0).getIsAudioComplete();
            String[] avalu = vString.split(",");
            for (int i = 0; i < avalu.length; i++) {
                if (!(avalu[i].matches(""))) {
                    if (Integer.parseInt(avalu[i]) == chapterId) {
                        return true;
                    }
                }

            }
            return false;

        } else if (progressBybookId.get(0).getIsAudioComplete().matches("0")) {
            return false;
        } else if (Integer.parseInt(progressBybookId.get(0).getIsAudioComplete()) == chapterId) {
            return true;

        } else {
            return false;
        }
    }

    class ViewHolder {
        TextView txtChapterName, txtIsChaptercomplete;
        RelativeLayout layoutChapterInfo;

    }

}
