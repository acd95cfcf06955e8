/*
 * Lists concordance words that belong to a letter chosen by the calling screen and narrows the
 * list as the user types in a search box. initUI reads the letter from the intent, sets up the
 * toolbar and the search field, and then calls getLatterListData. getLatterListData loads the
 * words from the concordance database and attaches a text watcher that passes each edit to the
 * adapter's filter. On each resume the bars take the saved theme colour.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity;
import com.valneren.kingjamesbiblelite.adapters.AdapterWordsList;
import com.valneren.kingjamesbiblelite.model.WordsBean;
import com.valneren.kingjamesbiblelite.storage.ConcordanceDatabase;
import com.valneren.kingjamesbiblelite.util.AdMobUtils;

import java.util.ArrayList;

import yuku.afw.V;

public class LatterListActivity extends BaseActivity {
    ListView listLatterData;
    EditText edtWordSearch ;
    String letterSelected;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latterlist);
        initUI();
    }

    private void initUI() {
        // The launching intent must carry a "letter_selected" string extra; if it has no extras at
        // all, getExtras() returns null and this call throws.
        letterSelected = getIntent().getExtras().getString("letter_selected");

        Toolbar toolbar = V.get(this, R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getResources().getString(R.string.concordance));
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> navigateUp());
        // Must be assigned before getLatterListData runs, because that method attaches the search
        // listener to this field.
        edtWordSearch = (EditText)findViewById(R.id.edtWordSearch);
        // Load Add Banner Id
        AdMobUtils.loadBannerAdd(LatterListActivity.this,Utility.APP_ADMOB_BANNER_ID, (FrameLayout)findViewById(R.id.layoutAdView));
        getLatterListData();
    }

    private void getLatterListData() {

        // The database is opened, queried once and closed within this method, so the word list is
        // fully loaded into memory before the adapter is created.
        ConcordanceDatabase concordanceDatabase = new ConcordanceDatabase(this);
        concordanceDatabase.openDataBase();

        // getting the words for the selected letter
        String sn = letterSelected.toLowerCase();

        ArrayList<WordsBean> wordsArray = concordanceDatabase.getLatterListData(sn);

        concordanceDatabase.close();

        listLatterData = (ListView) findViewById(R.id.listLatterData);

        // Declared final so that the anonymous watcher below can use it to filter.
        final AdapterWordsList adapter = new AdapterWordsList(this, wordsArray);

        listLatterData.setAdapter(adapter);

        edtWordSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The whole current text is passed on each change, not only the changed part, so
                // deleting characters widens the list again.
                String text = charSequence.toString();
                adapter.filter(text);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();

        // The theme colour is re-read on every resume so that a change made elsewhere shows on
        // return; if no colour is stored, the default_theme_color resource is used, and
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", 0); // 0 - for private mode
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // Set the background color of the ActionBar

            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(pref.getString("ThemeColour", getResources().getString(R.string.default_theme_color)))));
            // Set the background color of the Status Bar
            getWindow().setStatusBarColor(Color.parseColor(pref.getString("ThemeColour", getResources().getString(R.string.default_theme_color))));
        }
    }
}
