/*
 * Shows audio listening progress as chapter counts and donut percentages for three groups: the
 * first 39 progress rows as Old Testament, rows from index 39 onward as New Testament, and both
 * combined. refreshView reloads every row from the Room database and zeroes the running sums. It
 * then wires the two cards to the activity's shared pager and computes old, then new, then total.
 * The total step reads the sums the first two steps leave in fields, so that order must be kept.
 */
package com.valneren.kingjamesbiblelite.audioprogres.frgmt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.audioprogres.MyAudioProgressActivity;
import com.valneren.kingjamesbiblelite.room.progress.database.ProgressDatabase;
import com.valneren.kingjamesbiblelite.room.progress.entity.Progress;
import com.github.lzyzsd.circleprogress.DonutProgress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class FragmentAudioTotalProgress extends Fragment {

    CardView cardOldTestament, cardNewTestament;
    DonutProgress progressChapterAll, progressChapterOld, progressChapterNew;
    TextView txtTotalChapterRead, txtChapterCountOld, txtChapterCountNew;
    ImageView imgBackground;

    /**
     * Running sums that the calculate methods add to. They are zeroed in refreshView so that
     * repeated refreshes do not count chapters twice.
     */
    int totalReadChapterOld = 0;
    int totalReadChapterNew = 0;


    List<Progress> listBooksInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.layout_all_progress, container, false);
        initUI(myView);
        return myView;
    }

    private void initUI(View myView) {
        progressChapterAll = myView.findViewById(R.id.progressChapterAll);
        progressChapterOld = myView.findViewById(R.id.progressChapterOld);
        progressChapterNew = myView.findViewById(R.id.progressChapterNew);

        txtTotalChapterRead = myView.findViewById(R.id.txtTotalChapterRead);
        txtChapterCountOld = myView.findViewById(R.id.txtChapterCountOld);
        txtChapterCountNew = myView.findViewById(R.id.txtChapterCountNew);

        cardOldTestament = myView.findViewById(R.id.cardOldTestament);
        cardNewTestament = myView.findViewById(R.id.cardNewTestament);

        imgBackground = myView.findViewById(R.id.imgBackground);
        imgBackground.setImageDrawable(getResources().getDrawable(R.drawable.listern_audio_bg));

        refreshView();
    }

    public void refreshView() {
        // Rows are read by position, so the order of this list decides which testament each book
        // is counted under.
        listBooksInfo = ProgressDatabase.getInstance().progressDao().getAllProgresses();

        // Totals are recounted on every refresh
        totalReadChapterOld = 0;
        totalReadChapterNew = 0;

        // The old card switches the static pager in MyAudioProgressActivity to page 1 and the new
        // card switches it to page 2. Each refresh replaces the previous listeners.
        cardOldTestament.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyAudioProgressActivity.viewPagerAudio.setCurrentItem(1);
            }
        });

        cardNewTestament.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyAudioProgressActivity.viewPagerAudio.setCurrentItem(2);
            }
        });

        // The two testament sums must be filled before calculateAllChapters adds them together.
        calculateOldTestmants();
        calculateNewTestmants();
        calculateAllChapters();
    }


    private void calculateNewTestmants() {
        // The denominator comes from the DAO. The numerator adds the distinct completed chapters
        // of every row from index 39 to the end of the list, and a list of 39 rows or fewer leaves
        // it at zero.
        int totalChapterNew = ProgressDatabase.getInstance().progressDao().getChapterCountByOverLimit(39);
        for (int i = 39; i < listBooksInfo.size(); i++) {
            int totalChapterCompleted = getTotalChapterCompleted(listBooksInfo.get(i).getIsAudioComplete());
            totalReadChapterNew = totalReadChapterNew + totalChapterCompleted;
        }
        txtChapterCountNew.setText(getActivity().getResources().getString(R.string.totalChapterlisten) + " " + totalReadChapterNew + "/" + totalChapterNew);

        // Integer division truncates the percentage, so 10 chapters read out of 260 gives 1000 /
        // 260 = 3.
        int per = (totalReadChapterNew * 100) / totalChapterNew;

        if (per == totalChapterNew) {
            progressChapterNew.setDonut_progress("100");
        } else {
            progressChapterNew.setDonut_progress("" + per);
        }

    }

    private void calculateOldTestmants() {
        int totalChapterOld = ProgressDatabase.getInstance().progressDao().getChapterCountByUnderLimit(38);
        // The inclusive bound covers indexes 0 to 38, which is 39 rows, so the list must hold at
        // least 39 entries.
        for (int i = 0; i <= 38; i++) {
            int totalChapterCompleted = getTotalChapterCompleted(listBooksInfo.get(i).getIsAudioComplete());
            totalReadChapterOld = totalReadChapterOld + totalChapterCompleted;
        }
        txtChapterCountOld.setText(getActivity().getResources().getString(R.string.totalChapterlisten) + " " + totalReadChapterOld + "/" + totalChapterOld);

        int per = (totalReadChapterOld * 100) / totalChapterOld;

        if (per == totalChapterOld) {
            progressChapterOld.setDonut_progress("100");
        } else {
            progressChapterOld.setDonut_progress("" + per);
        }
    }

    private void calculateAllChapters() {
        int totalChapter = ProgressDatabase.getInstance().progressDao().getChapterCount();
        // Uses the sums left by the two testament methods in this same refresh.
        int totalReadChapter = totalReadChapterOld + totalReadChapterNew;
        txtTotalChapterRead.setText(getActivity().getResources().getString(R.string.totalChapterlisten) + " " + totalReadChapter + "/" + totalChapter);

        // Uses the same truncating formula, so 300 read out of 1189 gives 30000 / 1189 = 25.
        int per = (totalReadChapter * 100) / totalChapter;

        if (per == totalChapter) {
            progressChapterAll.setDonut_progress("100");
        } else {
            progressChapterAll.setDonut_progress("" + per);
        }
    }

    /**
     * Counts the distinct entries of a comma-separated string. For example, "3,5,3" splits into
     * three items, the set keeps {3,5}, and the result is 2. A lone "0" counts as zero, and any
     * other string without a comma counts as one.
     */
    private int getTotalChapterCompleted(String s) {
        int totalChapterCompleted = 0;
        if (s.contains(",")) {
            // String.split drops trailing empty strings, so "7," yields just ["7"] and counts as
            // 1.
            String[] listRowNo = s.split(",");
            ArrayList<String> list = new ArrayList<String>(Arrays.asList(listRowNo));
            HashSet<String> hs = new HashSet<>();
            // The HashSet removes duplicate entries, and the list is refilled from it only so its
            // size can be read.
            hs.addAll(list);

            list.clear();
            list.addAll(hs);

            totalChapterCompleted = list.size();
        } else if (s.matches("0")) {
            totalChapterCompleted = 0;
        } else {
            totalChapterCompleted = 1;
        }
        return totalChapterCompleted;
    }
}
