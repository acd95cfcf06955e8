/*
 * Lists either the Old or New Testament books, one row per book, each showing a book image, its
 * name, how many chapters have been read and a donut percentage, with the book data read from the
 * progress database. getView maps a list position to a book id, adding 39 for the New Testament
 * list. It then queries the Progress rows through getChapterInfo and derives the read count with
 * getTotalChapterCompleted. Tapping a row opens a dialog listing that book's chapter progress. The
 * mark-all link asks for confirmation, writes every chapter number for the book and refreshes the
 * list.
 */
package com.valneren.kingjamesbiblelite.adapters;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.room.progress.database.ProgressDatabase;
import com.valneren.kingjamesbiblelite.room.progress.entity.Progress;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class AdapterOldNewTestaments extends BaseAdapter {

    Context mContext;
    /**
     * Drawable resource ids, one per row. Its length sets the row count, and it is indexed by the
     * raw list position, not the offset book id.
     */
    int[] image_testaments;
    /**
     * Selects the testament: true uses the list position as the book id, false adds 39 to it.
     */
    boolean isOldTestments;

    public AdapterOldNewTestaments(Context onBookSelectActivity, int[] image_testaments, boolean isOldTestments) {
        this.mContext = onBookSelectActivity;
        this.image_testaments = image_testaments;
        this.isOldTestments = isOldTestments;
    }

    @Override
    public int getCount() {
        return image_testaments.length;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        LayoutInflater inflate = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Child views are inflated and cached only for a new row. A recycled row reuses the
        // ViewHolder stored in its tag, so everything below must reset each field and listener for
        // the current position.
        if (convertView == null) {
            convertView = inflate.inflate(R.layout.item_old_new_testaments, null);
            viewHolder = new ViewHolder();
            viewHolder.layoutGotoActivity = convertView.findViewById(R.id.layoutGotoActivity);
            viewHolder.txtChapterTitle = convertView.findViewById(R.id.txtChapterTitle);
            viewHolder.txtChapterCount = convertView.findViewById(R.id.txtChapterCount);
            viewHolder.imgBooks = convertView.findViewById(R.id.imgBooks);
            viewHolder.progressChapter = convertView.findViewById(R.id.progressChapter);
            viewHolder.txtMarkAllBoos = convertView.findViewById(R.id.txtMarkAllBoos);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String chapterName;
        String chapterSize;
        String chapterCount;
        // New Testament books start after the 39 Old Testament books
        if (isOldTestments) {
            chapterName = getChapterInfo(position).get(0).getBookFullName();
            chapterSize = getChapterInfo(position).get(0).getChapterSize();
            // The count becomes text so it can be shown beside chapterSize, and it is parsed back
            // for the percentage.
            chapterCount = "" + getTotalChapterCompleted(position);
        } else {
            chapterName = getChapterInfo(position + 39).get(0).getBookFullName();
            chapterSize = getChapterInfo(position + 39).get(0).getChapterSize();
            chapterCount = "" + getTotalChapterCompleted(position + 39);
        }

        String totalChapterProgress = "( " + chapterCount + "/" + chapterSize + " )";

        viewHolder.txtChapterTitle.setText(chapterName);
        viewHolder.txtChapterCount.setText(totalChapterProgress);

        int valueProgress;
        if (chapterCount != chapterSize) {
            // Integer percentage of chapters read, truncated; e.g. 5 read of 50 gives 500 / 50 =
            // 10.
            valueProgress = (Integer.parseInt(chapterCount) * 100) / Integer.parseInt(chapterSize);
        } else {
            valueProgress = 100;
        }

        // The mark-all link is offered only while the book is below 100 percent.
        if (valueProgress >= 100) {
            viewHolder.txtMarkAllBoos.setVisibility(View.GONE);
        } else {
            viewHolder.txtMarkAllBoos.setVisibility(View.VISIBLE);
        }
        viewHolder.txtMarkAllBoos.setText(String.format(mContext.getResources().getString(R.string.mark_all_books), chapterName));
        viewHolder.progressChapter.setDonut_progress(valueProgress + "");
        int imageSize = (int) mContext.getResources().getDimension(R.dimen.img_old_new_testaments);
        // Picasso loads the image by resource id, resized to a square of the dimension read above,
        // without the fade-in.
        Picasso.get().load(image_testaments[position])
                .noFade()
                .resize(imageSize, imageSize).into(viewHolder.imgBooks);

        // Listeners are replaced on every bind, so a recycled row captures the current position
        // rather than the one it was first inflated for.
        viewHolder.layoutGotoActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialogForClickedChapter(position);
            }
        });

        viewHolder.txtMarkAllBoos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(mContext)
                        .setTitle(R.string.complete_reading)
                        .setMessage(R.string.complete_reading_message)
                        .setPositiveButton(R.string.ok, (dialog, which) -> {
                            int size_currentChapter = 0;
                            List<Progress> listCurrentProgress = null;
                            if (isOldTestments) {
                                // Reads the Progress rows for the book id; only the first row's
                                // chapter total is used.
                                listCurrentProgress = ProgressDatabase.getInstance().progressDao().getProgressesByBookId(position);
                                size_currentChapter = Integer.parseInt(listCurrentProgress.get(0).getChapterSize());
                            } else {
                                listCurrentProgress = ProgressDatabase.getInstance().progressDao().getProgressesByBookId(position + 39);
                                size_currentChapter = Integer.parseInt(listCurrentProgress.get(0).getChapterSize());
                            }

                            // Builds "1,2,...,n" marking every chapter as read
                            String chapterNumberString = "";
                            for (int i = 0; i < size_currentChapter; i++) {
                                chapterNumberString = chapterNumberString + (i + 1) + ",";
                            }
                            // Strips the trailing comma; e.g. 3 chapters build "1,2,3," and keep
                            // "1,2,3".
                            chapterNumberString = chapterNumberString.substring(0, chapterNumberString.length() - 1);
                            System.out.println("=== newChapterString : " + chapterNumberString.substring(0, chapterNumberString.length() - 1));

                            if (isOldTestments) {
                                // Writes the chapter list for the book id through updateChapter.
                                // notifyDataSetChanged then makes every visible row re-read its
                                // values from the database.
                                ProgressDatabase.getInstance().progressDao().updateChapter(position, chapterNumberString);
                            } else {
                                ProgressDatabase.getInstance().progressDao().updateChapter(position + 39, chapterNumberString);
                            }

                            notifyDataSetChanged();
                        }).setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                }).show();
            }
        });

        return convertView;
    }

    /**
     * Shows a title-less dialog for the tapped row: the row's image, the book name from the first
     * Progress row and a list of per-chapter progress built by AdapterChapterMyProgress. The
     * position is the raw list index, so the 39 offset is applied here as in getView.
     */
    private void openDialogForClickedChapter(int position) {

        ImageView imgDialog;
        ListView listChapterInfo;
        List<Progress> listCurrentProgress = null;
        TextView txtChapterName, txtCancel;

        String bookName;
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_my_process_chalpter_list);
        imgDialog = dialog.findViewById(R.id.imgChapter);
        txtChapterName = dialog.findViewById(R.id.txtChapterName);

        listChapterInfo = dialog.findViewById(R.id.listChapterInfo);
        txtCancel = dialog.findViewById(R.id.txtCancel);

        imgDialog.setImageResource(image_testaments[position]);

        if (isOldTestments) {
            listCurrentProgress = ProgressDatabase.getInstance().progressDao().getProgressesByBookId(position);
            bookName = listCurrentProgress.get(0).getBookFullName();
        } else {
            listCurrentProgress = ProgressDatabase.getInstance().progressDao().getProgressesByBookId(position + 39);
            bookName = listCurrentProgress.get(0).getBookFullName();
        }

        listChapterInfo.setAdapter(new AdapterChapterMyProgress(mContext, listCurrentProgress));
        txtChapterName.setText(bookName);

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Counts distinct chapter entries in the book's completion string. A comma list is split and
     * deduplicated through a HashSet, e.g. "1,2,2,5" gives 3. The exact string "0" gives 0, and
     * any other single value, such as "4", counts as 1. The position passed in must already be the
     * book id.
     */
    private int getTotalChapterCompleted(int position) {
        String chapterInfo = getChapterInfo(position).get(0).getIsComplete();
        if (chapterInfo.contains(",")) {

            String[] items = chapterInfo.split(",");
            List<String> list = new ArrayList<>(Arrays.asList(items));
            HashSet<String> listToSet = new HashSet<>();
            listToSet.addAll(list);
            list.clear();
            list.addAll(listToSet);
            return list.size();
        } else if (chapterInfo.matches("0")) {
            return 0;
        } else {
            return 1;
        }
    }


    /**
     * Queries all Progress rows for a book id. Callers use only the first row, for the name,
     * chapter total and completion string, and getView calls this once per value, so each bind
     * runs several queries.
     */
    private List<Progress> getChapterInfo(int position) {
        List<Progress> list = ProgressDatabase.getInstance().progressDao().getProgressesByBookId(position);
        return list;
    }

    /**
     * Holds a row's child views in the row's tag, so recycled rows skip findViewById.
     */
    class ViewHolder {
        RelativeLayout layoutGotoActivity;
        TextView txtChapterTitle, txtChapterCount, txtMarkAllBoos;
        ImageView imgBooks;
        DonutProgress progressChapter;
    }
}
