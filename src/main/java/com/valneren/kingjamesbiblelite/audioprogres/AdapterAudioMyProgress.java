/*
 * A pager adapter for the audio-progress screen. It makes a new fragment for each page index and
 * takes the page count and titles from the tabNames array the caller passes in.
 */
package com.valneren.kingjamesbiblelite.audioprogres;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valneren.kingjamesbiblelite.audioprogres.frgmt.FragmentAudioNewTestaments;
import com.valneren.kingjamesbiblelite.audioprogres.frgmt.FragmentAudioOldTestaments;
import com.valneren.kingjamesbiblelite.audioprogres.frgmt.FragmentAudioTotalProgress;

/**
 * Pages of My Audio Progress: all books, Old Testament, New Testament, titled by the tab names.
 */
public class AdapterAudioMyProgress extends FragmentPagerAdapter {
    private final String[] tabNames;

    public AdapterAudioMyProgress(FragmentManager fm, String[] tabNames) {
        // Only the visible page's fragment is resumed; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabNames = tabNames;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Index 0 gives total progress and 1 gives Old Testament. Every other index gives New
        // Testament, so a fourth tab name would repeat that page.
        return position == 0 ? new FragmentAudioTotalProgress() : position == 1 ? new FragmentAudioOldTestaments() : new FragmentAudioNewTestaments();
    }

    @Override
    public int getCount() {
        // The page count comes from tabNames, so the array must line up with the three fragments
        // above.
        return tabNames.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabNames[position];
    }
}
