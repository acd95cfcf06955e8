/*
 * Shows one testament's books, one row per image in image_testaments, each with its full name, "(
 * done/total )" and a donut percentage. Book ids are the row position for the Old Testament and
 * position + 39 for the New, so row 0 on the New tab reads book 39. Every figure is read again
 * from ProgressDatabase through getChapterInfo on each bind. Tapping a row opens a dialog that
 * lists that book's chapters through AdapterChapterMyAudioProgress.
 */
package com.valneren.kingjamesbiblelite.audioprogres;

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

public class AdapterOldNewAudioTestaments extends BaseAdapter {

    Context mContext;
    /**
     * When false, 39 is added to each position before it is used as a book id.
     */
    boolean isOldTestments;



    /**
     * Drawable resource ids, one per book in row order. The array's length sets the row count, and
     * index i is drawn for row i.
     */
    int[] image_testaments;


    public AdapterOldNewAudioTestaments(Context ctxContext,int[] image_testaments,boolean isOldTestments) {

        this.mContext = ctxContext;
        this.image_testaments=image_testaments;
        this.isOldTestments=isOldTestments;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_old_new_testaments, null);
            holder = new ViewHolder();
            holder.layoutGotoActivity = convertView.findViewById(R.id.layoutGotoActivity);
            holder.txtChapterTitle = convertView.findViewById(R.id.txtChapterTitle);
            holder.txtChapterCount = convertView.findViewById(R.id.txtChapterCount);
            holder.imgBooks = convertView.findViewById(R.id.imgBooks);
            holder.progressChapter = convertView.findViewById(R.id.progressChapter);
            convertView.setTag(holder);
        } else {
            holder = (AdapterOldNewAudioTestaments.ViewHolder) convertView.getTag();
        }
        String chapterTitle="";
        String completedChapter="";
        String totalChapter="";
        // Old Testaments
        if(isOldTestments)
        {
            // Each getChapterInfo call runs its own query, so this branch reads the same book
            // three times.
            chapterTitle = getChapterInfo(position).get(0).getBookFullName();
            totalChapter = getChapterInfo(position).get(0).getChapterSize();
            completedChapter= "" + getTotalChapterCompleted(position);

        }
        else
        {

            chapterTitle = getChapterInfo((position + 39)).get(0).getBookFullName();
            totalChapter = getChapterInfo((position + 39)).get(0).getChapterSize();
            completedChapter = "" + getTotalChapterCompleted((position + 39));

        }

        String donut_pro = "" + completedChapter;
        String name = "( " + donut_pro + "/" + totalChapter + " )";
        holder.txtChapterTitle.setText(chapterTitle);
        holder.txtChapterCount.setText(name);

        int totalPor;
        // The percentage is done*100/total in integer math. For example, 7 of 50 chapters gives
        // 700/50 = 14, and done equal to total also gives 100. A total of 0 would throw.
        if (completedChapter != totalChapter) {

            int done = Integer.parseInt(completedChapter);
            int total = Integer.parseInt(totalChapter);

            // Multiplying before dividing keeps the result from truncating to 0, as 7/50 alone
            // would.
            int prog = done * 100;

            totalPor = prog / total;


        } else {
            totalPor = 100;
        }

        holder.progressChapter.setDonut_progress(totalPor + "");
        // getDimension returns pixels. The same value is used for width and height, so every book
        // image is square.
        int img_width = (int) mContext.getResources().getDimension(R.dimen.img_old_new_testaments);
        // noFade turns off Picasso's fade-in, so a rebound row shows its image at once.
        Picasso.get().load(image_testaments[position]).noFade().resize(img_width, img_width).into(holder.imgBooks);
        holder.layoutGotoActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row position is passed rather than a book id, and the dialog applies the
                // same +39 offset itself.
                openDialogForClickedChapter(position);
            }
        });
        return convertView;
    }

    /**
     * Builds a title-less dialog with the book's image, its full name, and a chapter list fed by
     * the book's Progress rows. Cancel only dismisses the dialog.
     */
    private void openDialogForClickedChapter(int position) {
        String strChaptername = "";
        List<Progress> listChapterInfo = null;
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_my_process_chalpter_list);
        ImageView imgChapter = dialog.findViewById(R.id.imgChapter);
        TextView txtChapterName = dialog.findViewById(R.id.txtChapterName);
        ListView listChapterInfo_ = dialog.findViewById(R.id.listChapterInfo);
        TextView txtCancel = dialog.findViewById(R.id.txtCancel);
        imgChapter.setImageResource(image_testaments[position]);

        if (isOldTestments) {
            listChapterInfo = getChapterInfo(position);
            strChaptername = listChapterInfo.get(0).getBookFullName();

        } else {
            listChapterInfo = getChapterInfo((position + 39));

            strChaptername = listChapterInfo.get(0).getBookFullName();

        }
        listChapterInfo_.setAdapter(new AdapterChapterMyAudioProgress(mContext, listChapterInfo));
        txtChapterName.setText(strChaptername);

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Counts completed chapters from the book's isAudioComplete string. A comma list counts
     * distinct pieces, so "2,5,2" becomes {"2","5"} and gives 2. "0" gives 0, and any other single
     * value gives 1.
     */
    private int getTotalChapterCompleted(int position) {
        String vString = getChapterInfo(position).get(0).getIsAudioComplete();
        if (vString.contains(",")) {
            String[] avalu = vString.split(",");
            ArrayList<String> arraylist = new ArrayList<>(Arrays.asList(avalu));
            HashSet<String> listToSet = new HashSet<>();
            listToSet.addAll(arraylist);
            arraylist.clear();
            arraylist.addAll(listToSet);
            return arraylist.size();
        } else if (vString.matches("0")) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * The argument is a book id, not a row position; New Testament callers add 39 first.
     */
    private List<Progress> getChapterInfo(int bookId) {

        return ProgressDatabase.getInstance().progressDao().getProgressesByBookId(bookId);
    }

    class ViewHolder {
        TextView txtChapterTitle, txtChapterCount;
        DonutProgress progressChapter;
        ImageView imgBooks;
        RelativeLayout layoutGotoActivity;

    }

}
