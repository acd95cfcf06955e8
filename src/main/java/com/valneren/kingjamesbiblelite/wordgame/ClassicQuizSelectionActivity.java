/*
 * Shows two quiz cards and stores the chosen mode with Utility.setClassicQuizType before opening
 * ClassicMainActivity, which reads that mode when it builds its quiz fragment. The screen also
 * loads a banner ad, applies a font from the assets to both card labels and takes its bar colours
 * from the saved theme on each resume.
 */
package com.valneren.kingjamesbiblelite.wordgame;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.Utility;
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity;
import com.valneren.kingjamesbiblelite.util.AdMobUtils;

public class ClassicQuizSelectionActivity extends BaseActivity {

    private Toolbar toolbar;
    private TextView txtQuizByDate;
    private TextView txtRandomQuiz;

    Typeface typefaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classic_quiz_selection);
        setupUI();
    }

    private void setupUI() {
        txtQuizByDate = findViewById(R.id.txtQuizByDate);
        txtRandomQuiz = findViewById(R.id.txtRandomQuiz);

        // get reference to the view
        toolbar =  findViewById(R.id.toolbar);

        // set the view as the action bar
        setSupportActionBar(toolbar);
        setTitle(getResources().getString(R.string.menuquiz));

        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(view -> navigateUp());

        FrameLayout fl = findViewById(R.id.layoutAdView);
        AdMobUtils.loadBannerAdd(ClassicQuizSelectionActivity.this, Utility.APP_ADMOB_BANNER_ID, fl);

        // createFromAsset fails if the font file is missing from the assets, so the path must
        // match a file that is bundled with the app.
        typefaceView = Typeface.createFromAsset(getAssets(), "fonts/font21.ttf");

        txtRandomQuiz.setTypeface(typefaceView);
        txtQuizByDate.setTypeface(typefaceView);

        // The random card stores true and the daily card stores false; ClassicMainActivity passes
        // this value to MemoryFragment.setFromRandomVerse.
        findViewById(R.id.cardview_random_quiz).setOnClickListener(view -> openQuizActivity(true));

        findViewById(R.id.cardview_daily_quiz).setOnClickListener(view -> openQuizActivity(false));
    }

    /**
     * The mode is saved to storage instead of being put in the intent, so it persists until the
     * next choice.
     */
    private void openQuizActivity(boolean quizType) {
        Utility.setClassicQuizType(this, quizType);
        startActivity(new Intent(this, ClassicMainActivity.class));
    }


    @Override
    protected void onResume() {
        super.onResume();
        //Set action bar color
        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(pref.getString("ThemeColour", getResources().getString(R.string.default_theme_color)))));

            getWindow().setStatusBarColor(Color.parseColor(pref.getString("ThemeColour", getResources().getString(R.string.default_theme_color))));
        }
    }
}
