/*
 * Sets up a toolbar and a three-page ViewPager of reading-progress fragments, with matching tabs.
 * The pager is kept in a static field so other code can turn pages. The reset icon of the shared
 * layout is hidden on this screen.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valneren.kingjamesbiblelite.MyApplication;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity;
import com.valneren.kingjamesbiblelite.fr.FragmentNewTestaments;
import com.valneren.kingjamesbiblelite.fr.FragmentOldTestaments;
import com.valneren.kingjamesbiblelite.fr.FragmentTotalProgress;

import yuku.afw.V;

/**
 * Reading progress in three tabs: all (FragmentTotalProgress), Old Testament and New Testament.
 */
public class MyProgressActivity extends BaseActivity {

    /** Kept static so FragmentTotalProgress can switch pages; it holds this activity's view while that lives. */
    public static ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myprogress);
        final Toolbar toolbar = V.get(this, R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.menuMyProgress);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        // navigateUp finishes this screen; when it is the task root, it opens IsiActivity first.
        toolbar.setNavigationOnClickListener(v -> navigateUp());
        V.<android.widget.TextView>get(this, R.id.txtTitle).setText(R.string.menuMyProgress);
        V.get(this, R.id.imgResetProgress).setVisibility(android.view.View.GONE);
        final String[] tabNames = {getString(R.string.all_progress), getString(R.string.old_testment), getString(R.string.new_testment)};
        // Overwritten on each onCreate, so it points at the most recently created instance.
        viewPager = V.get(this, R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Positions 0, 1 and 2 map to all, Old Testament and New Testament.
                // FragmentPagerAdapter calls this only when the FragmentManager has no fragment
                // for that position yet.
                return position == 0 ? new FragmentTotalProgress() : position == 1 ? new FragmentOldTestaments() : new FragmentNewTestaments();
            }

            @Override
            public int getCount() {
                // Ties the page count to the three titles, so getItem never sees a position above
                // 2.
                return tabNames.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabNames[position];
            }
        });
        TabLayout tabLayout = V.get(this, R.id.tabLayout);
        // Builds one tab per page from getPageTitle and keeps tab and page selection in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    public static Intent createIntent() {
        return new Intent(MyApplication.context, MyProgressActivity.class);
    }
}
