/*
 * Shows one row per chapter of a single book, labelled with the book name and chapter number, and
 * marks the chapters recorded as complete. Tapping a row opens the reader at that chapter. All
 * book data comes from the first Progress in the supplied list, so that list must not be empty.
 * Completion is read again from ProgressDatabase each time a row is bound, so a row shows the
 * stored record as it stands at bind time.
 */
package com.valneren.kingjamesbiblelite.adapters;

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

public class AdapterChapterMyProgress extends BaseAdapter {

    Context mContext;
    List<Progress> infoChapter;

    public AdapterChapterMyProgress(Context context, List<Progress> infoChapter) {
        this.mContext = context;
        this.infoChapter = infoChapter;
    }

    @Override
    public int getCount() {
        // The row count is the first entry's chapter size parsed from text, so "50" gives 50 rows;
        // a non-numeric value makes parseInt throw.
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
    public View getView(final int position, View view, ViewGroup viewGroup) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        AdapterChapterMyProgress.ViewHolder holder = null;

        // Recycled rows keep their ViewHolder in the tag, so findViewById runs only when a row is
        // first inflated.
        if (view == null) {
            view = inflater.inflate(R.layout.item_myprogress_chapter_info, null);

            holder = new AdapterChapterMyProgress.ViewHolder();

            holder.txtChapterName = view.findViewById(R.id.txtChapterName);
            holder.txtIsChaptercomplete = view.findViewById(R.id.txtIsChaptercomplete);
            holder.layoutChapterInfo = view.findViewById(R.id.layoutChapterInfo);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        int bookId = infoChapter.get(0).getBookId();
        // Rows count from zero while chapters count from 1, so position 3 shows chapter 4.
        int selectedChapter = position + 1;
        boolean isCompleteChapter = isCompleteChapter( bookId, selectedChapter);

        holder.txtChapterName.setText(infoChapter.get(0).getBookFullName()+" "+ selectedChapter + " : ");

        holder.layoutChapterInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ari.encode packs the book, the chapter and verse 1 into one int, which
                // IsiActivity.createIntent takes as the place to open.
                int ari = Ari.encode(infoChapter.get(0).getBookId(), position + 1, 1);
                mContext.startActivity(IsiActivity.createIntent(ari));
            }
        });
        if(isCompleteChapter) {
            holder.txtIsChaptercomplete.setText(mContext.getResources().getString(R.string.complete));
        } else {
            holder.txtIsChaptercomplete.setText("");
        }


        return view;

    }

    /**
     * Reads the book's completion field, which holds either comma-separated chapter numbers or a
     * single number. For example ",2,5" splits into "", "2" and "5"; the empty piece is skipped,
     * so chapter 5 returns true. A bare "0" means no chapter is complete, and a bare "4" matches
     * chapter 4 only. Any other non-numeric piece makes parseInt throw.
     */
    private boolean isCompleteChapter(int bookId, int selectedChapter) {

        List<Progress> selectedProgessesList = ProgressDatabase.getInstance().progressDao().getProgressesByBookId(bookId);

        if (selectedProgessesList.get(0).getIsComplete().contains(",")) {

            String chapterArray[] = selectedProgessesList.get(0).getIsComplete().split(",");
            for (int i = 0; i < chapterArray.length; i++) {
                if(chapterArray[i].matches("")) {
                    continue;
                }
                if(Integer.parseInt(chapterArray[i]) == selectedChapter) {
                    return true;
                }
            }
        } else {
            if(selectedProgessesList.get(0).getIsComplete().matches("0")) {
                return false;
            } else {
                if(Integer.parseInt(selectedProgessesList.get(0).getIsComplete()) == selectedChapter) {
                    return true;
                }
            }
        }
        return false;
    }

    class ViewHolder {
        TextView txtChapterName, txtIsChaptercomplete;
        RelativeLayout layoutChapterInfo;
    }
}
