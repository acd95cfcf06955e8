/*
 * Progress screen with three tabs (all, Old Testament, New Testament) over a ViewPager fed by
 * AdapterAudioMyProgress, plus a banner ad and a reset icon. onResume repaints the action bar and
 * status bar from the "ThemeColour" preference. Reset asks for confirmation, clears audio progress
 * through the DAO, and restarts the activity so its pages reload from the cleared data.
 */
package com.valneren.kingjamesbiblelite.audioprogres;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.valneren.kingjamesbiblelite.MyApplication;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.Utility;
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity;
import com.valneren.kingjamesbiblelite.room.progress.database.ProgressDatabase;
import com.valneren.kingjamesbiblelite.util.AdMobUtils;
import com.google.android.material.tabs.TabLayout;

import yuku.afw.V;

public class MyAudioProgressActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, View.OnClickListener {

    private TabLayout tabLayout;
    /**
     * Being static, this field belongs to the class rather than to one activity, and holds the
     * latest instance's pager until it is set again.
     */
    public static ViewPager viewPagerAudio;
    private TextView txtTitle;
    ImageView imgResetProgress;
    String[] tabNameArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myprogress);
        initUI();

    }

    private void initUI() {
        final Toolbar toolbar = V.get(this, R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getResources().getString(R.string.menuMyAudioProgress));
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> navigateUp());
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPagerAudio = findViewById(R.id.pager);
        txtTitle = (TextView) findViewById(R.id.txtTitle);
        imgResetProgress = (ImageView) findViewById(R.id.imgResetProgress);
        txtTitle.setText(getResources().getString(R.string.menuMyAudioProgress));
        imgResetProgress.setOnClickListener(this);
        // onTabSelected passes the tab position straight to the pager as a page index, so index 0
        // is all progress, 1 Old and 2 New.
        tabNameArray = new String[]{getResources().getString(R.string.all_progress), getResources().getString(R.string.old_testment), getResources().getString(R.string.new_testment)};
        tabLayout.addTab(tabLayout.newTab().setText(tabNameArray[0]));
        tabLayout.addTab(tabLayout.newTab().setText(tabNameArray[1]));
        tabLayout.addTab(tabLayout.newTab().setText(tabNameArray[2]));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        AdapterAudioMyProgress adapterMyProgress = new AdapterAudioMyProgress(getSupportFragmentManager(), tabNameArray);
        viewPagerAudio.setAdapter(adapterMyProgress);
        tabLayout.setOnTabSelectedListener(this);
        AdMobUtils.loadBannerAdd(this, Utility.APP_ADMOB_BANNER_ID, (FrameLayout) findViewById(R.id.layoutAdView));

        // post runs this after the current UI work. setupWithViewPager then rebuilds the tabs from
        // the adapter's page titles and keeps the tabs and pages in step.
        tabLayout.post(new Runnable() {
            public void run() {
                tabLayout.setupWithViewPager(viewPagerAudio);

            }
        });

    }

    /**
     * The intent is built from the application-wide context, so it can be made without an activity
     * reference.
     */
    public static Intent createIntent() {
        return new Intent(MyApplication.context, MyAudioProgressActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // "MyPref" is opened in mode 0 (MODE_PRIVATE). Reading it in onResume means a colour
        // changed on another screen applies on return.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", 0);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // A missing "ThemeColour" falls back to default_theme_color. A stored string that
            // Color.parseColor cannot read throws IllegalArgumentException.
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(sharedPreferences.getString("ThemeColour", getResources().getString(R.string.default_theme_color)))));
            getWindow().setStatusBarColor(Color.parseColor(sharedPreferences.getString("ThemeColour", getResources().getString(R.string.default_theme_color))));

        }

    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPagerAudio.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onClick(View v) {
        // Only the reset icon registers this listener, so it is the only id handled.
        switch (v.getId()) {
            case R.id.imgResetProgress:
                resetProgress();
                break;
        }
    }

    private void resetProgress() {
        // The font is loaded from assets each time the dialog opens, and is used for both title
        // and content text.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/font21.ttf");

        // The dialog's theme follows night mode, so it matches the rest of the app.
        new MaterialDialog.Builder(this)
                .title(getResources().getString(R.string.app_name))
                .theme(Utility.isNightMode() ? Theme.DARK : Theme.LIGHT)
                .typeface(font, font)
                .content(getResources().getString(R.string.reset_progress))
                .positiveText(getResources().getString(R.string.action_ok))
                .negativeText(getResources().getString(R.string.cancel))

                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // The DAO reset runs on the thread handling the click. The activity then
                        // starts a fresh copy of itself and finishes, so the pages rebuild from
                        // the cleared database and no extra copy stays on the back stack.
                        ProgressDatabase.getInstance().progressDao().resetAudioProgress();
                        startActivity(new Intent(MyAudioProgressActivity.this, MyAudioProgressActivity.class));
                        finish();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
