/*
 * Shows one dictionary entry picked from a list held in a static field of another screen, and lets
 * the user copy or share it. The launching Intent carries an index and a flag, and setupView reads
 * both into fields. The flag selects DictionaryActivity.filteredList (a word and a plain
 * description) or KJVDictionaryActivity.filteredListKJV (a name and an HTML description). onClick
 * and shareViaFacebook later re-read the same list at the same index, so the shared entry matches
 * the shown one only while that static list is unchanged. onResume recolours the bars from a saved
 * theme colour each time the screen comes back.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.valneren.kingjamesbiblelite.MyApplication;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity;
import com.valneren.kingjamesbiblelite.util.AdMobUtils;
import com.valneren.kingjamesbiblelite.util.ShareMediaUtil;

import yuku.afw.V;

public class DictionaryDetailActivity extends BaseActivity implements View.OnClickListener {

    Toolbar toolbar;
    TextView txtDictionaryDesc;
    TextView txtTitle;
    ImageView imgShare, imgFacebookShare, imgCopy;
    /**
     * Set from the launching Intent in setupView; true picks DictionaryActivity.filteredList and
     * false picks KJVDictionaryActivity.filteredListKJV, and every later read of entry data
     * branches on it.
     */
    boolean isEastonDic = false;
    /**
     * Index into whichever list isEastonDic picks, used unchanged for both display and sharing.
     */
    int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary_detail);
        toolbar = V.get(this, R.id.toolbar);
        txtDictionaryDesc = V.get(this, R.id.txtDictionaryDesc);
        txtTitle = V.get(this, R.id.txtTitle);
        imgFacebookShare = V.get(this, R.id.imgFacebookShare);
        imgShare = V.get(this, R.id.imgShare);
        imgCopy = V.get(this, R.id.imgCopy);
        // All three icons route to onClick, which tells them apart by view id.
        imgShare.setOnClickListener(this);
        imgCopy.setOnClickListener(this);
        imgFacebookShare.setOnClickListener(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(view -> navigateUp());
        AdMobUtils.loadBannerAdd(this, Utility.APP_ADMOB_BANNER_ID, (FrameLayout) findViewById(R.id.layoutAdView));
        // Runs last so the views it fills are already bound.
        setupView();
    }

    private void setupView() {
        // getExtras() must be non-null, so the Intent has to carry extras; a missing "position"
        // reads as 0 and a missing "is_easton_dic" as false, which selects the KJV list.
        position = getIntent().getExtras().getInt("position");
        isEastonDic = getIntent().getExtras().getBoolean("is_easton_dic");
        if (isEastonDic) {
            // The title falls back to the dictionary's name string when the list is null or empty
            // or the entry has no word; the description is simply not set in that case.
            if (DictionaryActivity.filteredList != null && DictionaryActivity.filteredList.size() > 0 && DictionaryActivity.filteredList.get(position).getEnWord() != null && DictionaryActivity.filteredList.get(position).getEnWord().length() > 0) {
                txtTitle.setText(DictionaryActivity.filteredList.get(position).getEnWord());
            } else {
                txtTitle.setText(getResources().getString(R.string.easton_dic));
            }
            if (DictionaryActivity.filteredList != null && DictionaryActivity.filteredList.size() > 0 && DictionaryActivity.filteredList.get(position).getBnWord() != null && DictionaryActivity.filteredList.get(position).getBnWord().length() > 0) {
                txtDictionaryDesc.setText(DictionaryActivity.filteredList.get(position).getBnWord());
            }
        } else {
            if (KJVDictionaryActivity.filteredListKJV != null && KJVDictionaryActivity.filteredListKJV.size() > 0 && KJVDictionaryActivity.filteredListKJV.get(position).getName() != null && KJVDictionaryActivity.filteredListKJV.get(position).getName().length() > 0) {
                txtTitle.setText(KJVDictionaryActivity.filteredListKJV.get(position).getName());
            } else {
                txtTitle.setText(getResources().getString(R.string.kjv_dic));
            }
            if (KJVDictionaryActivity.filteredListKJV != null && KJVDictionaryActivity.filteredListKJV.size() > 0 && KJVDictionaryActivity.filteredListKJV.get(position).getDescription() != null && KJVDictionaryActivity.filteredListKJV.get(position).getDescription().length() > 0) {
                // KJV descriptions hold HTML markup, so they are rendered as styled text here,
                // while Easton descriptions are shown as raw strings.
                txtDictionaryDesc.setText(Html.fromHtml(KJVDictionaryActivity.filteredListKJV.get(position).getDescription()));
            }
        }
    }

    /**
     * Returns a bare Intent built on the application context; callers add the "position" and
     * "is_easton_dic" extras that setupView reads.
     */
    public static Intent createIntent() {
        return new Intent(MyApplication.context, DictionaryDetailActivity.class);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgFacebookShare) {
            shareViaFacebook();
        } else if (id == R.id.imgCopy) {
            copyTextToClipboard();
        } else if (id == R.id.imgShare && (isEastonDic ? DictionaryActivity.filteredList != null : KJVDictionaryActivity.filteredListKJV != null)) {
            String title = "";
            String description = "";
            if (isEastonDic) {
                title = DictionaryActivity.filteredList.get(position).getEnWord();
                description = DictionaryActivity.filteredList.get(position).getBnWord();
            } else {
                title = KJVDictionaryActivity.filteredListKJV.get(position).getName();
                // Converted to plain text with toString so markup tags do not appear in the shared
                // message.
                description = Html.fromHtml(KJVDictionaryActivity.filteredListKJV.get(position).getDescription()).toString();

            }
            // The message is the title, a blank line, then the description; an entry titled Abba
            // with description father gives "Abba\n\nfather".
            ShareMediaUtil.shareOnOtherSocialMedia(this, title + "\n\n" + description, false);
        }
    }

    private void shareViaFacebook() {
        // Unlike the share icon, this path requires both static lists to be non-null, whichever
        // one the flag selects.
        if (KJVDictionaryActivity.filteredListKJV != null && DictionaryActivity.filteredList != null) {
            String title = "";
            String description = "";
            if (isEastonDic) {
                title = DictionaryActivity.filteredList.get(position).getEnWord();
                description = DictionaryActivity.filteredList.get(position).getBnWord();
            } else {
                title = KJVDictionaryActivity.filteredListKJV.get(position).getName();
                description = Html.fromHtml(KJVDictionaryActivity.filteredListKJV.get(position).getDescription()).toString();
            }
            // Passes a store link built from the package name, a heading, the same
            // title-and-description text as the plain share, and a call-to-action label.
            ShareMediaUtil.shareViaFacebook(DictionaryDetailActivity.this, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()),
                    "King James Bible", title + "\n\n" + description, "Download the app",
                    Uri.parse("https://bible-images.example/kjv.png"));

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume so a colour changed on another screen takes effect when returning
        // here.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The stored string, or the default resource when none is saved, must be a form
            // Color.parseColor accepts or it throws; the status bar is recoloured only when an
            // action bar exists.
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(prefs.getString("ThemeColour", getResources().getString(R.string.default_theme_color)))));
            getWindow().setStatusBarColor(Color.parseColor(prefs.getString("ThemeColour", getResources().getString(R.string.default_theme_color))));
        }
    }

    private void copyTextToClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copies the text currently shown, so for KJV entries it is the rendered description
        // rather than the HTML source.
        ClipData clip = ClipData.newPlainText("meaning", txtDictionaryDesc.getText());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, getResources().getString(R.string.text_copied), Toast.LENGTH_LONG).show();
    }
}
