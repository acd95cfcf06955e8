/*
 * Shows the concordance's starting letters in a grid, each loaded from the concordance database
 * with its word count, and opens LatterListActivity for a tapped letter that has words. initUI
 * sets up the toolbar, a banner ad and the grid during onCreate. onResume recolours the action bar
 * and status bar from the stored theme colour each time the screen returns to the front.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity;
import com.valneren.kingjamesbiblelite.adapters.AdapterConcordance;
import com.valneren.kingjamesbiblelite.model.LettersBean;
import com.valneren.kingjamesbiblelite.storage.ConcordanceDatabase;
import com.valneren.kingjamesbiblelite.util.AdMobUtils;

import java.util.ArrayList;

import yuku.afw.App;
import yuku.afw.V;

public class ConcordanceActivity extends BaseActivity {

    GridView gridConcordanceCharacter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_concordance);
        initUI();
    }

    private void initUI() {
        Toolbar toolbar = V.get(this, R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getResources().getString(R.string.concordance));
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        // The toolbar's back arrow goes through navigateUp rather than calling finish directly.
        toolbar.setNavigationOnClickListener(view -> navigateUp());

        AdMobUtils.loadBannerAdd(this, Utility.APP_ADMOB_BANNER_ID, (FrameLayout) findViewById(R.id.layoutAdView));
        getFirstCharacterData();
    }

    private void getFirstCharacterData() {
        ConcordanceDatabase mConcordanceDatabase = new ConcordanceDatabase(this);
        // The database is opened before the query and closed straight after, so the grid works
        // only from the returned in-memory list.
        mConcordanceDatabase.openDataBase();
        final ArrayList<LettersBean> listCharacter = mConcordanceDatabase.getConcoranceFirstCharacter();
        mConcordanceDatabase.close();

        gridConcordanceCharacter = findViewById(R.id.gridConcordanceCharacter);
        gridConcordanceCharacter.setAdapter(new AdapterConcordance(this, listCharacter));
        gridConcordanceCharacter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View view,
                                    int position,
                                    long id) {

                // Word counts arrive as strings: a letter whose count is 0 is shown but does
                // nothing when tapped, and a non-numeric count makes parseInt throw
                // NumberFormatException. The letter's name goes out as the "letter_selected"
                // extra.
                if (Integer.parseInt(listCharacter.get(position).getWord_count()) > 0)
                    startActivity(new Intent(ConcordanceActivity.this, LatterListActivity.class).putExtra("letter_selected", listCharacter.get(position).getName()));


            }
        });
    }

    public static Intent createIntent() {
        Intent res = new Intent(App.context, ConcordanceActivity.class);
        return res;
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences sp = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);

        ActionBar ab = getSupportActionBar();

        // The status bar is recoloured only when an action bar exists.
        if (ab != null) {

            // The theme colour is stored as a string under "ThemeColour" in the "MyPref"
            // preferences, falling back to the default_theme_color resource. Color.parseColor
            // expects a form such as "#RRGGBB" and throws IllegalArgumentException otherwise.
            // Applying it in onResume picks up a colour changed on another screen.
            ab.setBackgroundDrawable(new ColorDrawable(Color.parseColor(sp.getString("ThemeColour", getResources().getString(R.string.default_theme_color)))));
            getWindow().setStatusBarColor(Color.parseColor(sp.getString("ThemeColour", getResources().getString(R.string.default_theme_color))));


        }


    }
}
