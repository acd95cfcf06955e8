/*
 * Shows a fixed screen of reading guidance with a back-navigating toolbar and a banner ad below
 * it. Each time the screen resumes, the action bar and status bar are tinted with the theme colour
 * saved in the "MyPref" preferences.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.valneren.kingjamesbiblelite.MyApplication;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity;
import com.valneren.kingjamesbiblelite.util.AdMobUtils;

import yuku.afw.V;

public class HowToReadTheBibleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_read_the_bible);

        Toolbar toolbar = V.get(this, R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getResources().getString(R.string.menuHowToReadTheBible));
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        // The toolbar must be installed as the support action bar before this point so that
        // onResume can fetch it to recolour.
        toolbar.setNavigationOnClickListener(v -> navigateUp());
        // Load Add Banner Id
        AdMobUtils.loadBannerAdd(HowToReadTheBibleActivity.this,Utility.APP_ADMOB_BANNER_ID, (FrameLayout)findViewById(R.id.layoutAdView));
    }

    /**
     * Builds the launch intent from the application-wide context, so no Activity is needed to
     * start this screen.
     */
    public static Intent createIntent (){
        return new Intent(MyApplication.context, HowToReadTheBibleActivity.class);
    }

    @Override
    protected void onResume() {

        super.onResume();
        // The colour is read again on every resume rather than once in onCreate, so a change made
        // on another screen applies on return. If the key is absent, the default_theme_color
        // resource is used; an unparsable string makes Color.parseColor throw
        // IllegalArgumentException.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", 0); // 0 - for private mode
        ActionBar actionBar = getSupportActionBar();

        // Both bars are tinted only when an action bar exists, which depends on
        // setSupportActionBar having run in onCreate.
        if (actionBar != null) {
            // Set the background color of the ActionBar
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(pref.getString("ThemeColour", getResources().getString(R.string.default_theme_color)))));
            // Set the background color of the Status Bar
            getWindow().setStatusBarColor(Color.parseColor(pref.getString("ThemeColour", getResources().getString(R.string.default_theme_color))));
        }
    }
}
