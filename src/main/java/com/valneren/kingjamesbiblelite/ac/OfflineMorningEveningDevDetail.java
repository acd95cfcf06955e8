/*
 * Displays one offline morning-and-evening devotion handed over in the launching Intent under the
 * "dev_eve_morn" extra. onCreate reads that object first, because both the toolbar title and the
 * article lookup use its date. It then loads a banner ad and renders the matching ME_EN article
 * from S.getDb() with tappable verse references. Taps on those references arrive in
 * verseClickListener, which picks a target by the link's prefix and launches it in a cleared task.
 * onResume repaints the action bar and status bar from the "ThemeColour" preference each time the
 * screen comes back.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.valneren.kingjamesbiblelite.MyApplication;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.S;
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity;
import com.valneren.kingjamesbiblelite.devotion.DevotionArticle;
import com.valneren.kingjamesbiblelite.room.offline.entity.OfflineMornEveDevotion;
import com.valneren.kingjamesbiblelite.util.AdMobUtils;
import com.valneren.kingjamesbiblelite.util.Jumper;
import com.valneren.kingjamesbiblelite.widget.CallbackSpan;

import java.util.Date;

import yuku.afw.V;
import yuku.alkitab.util.Ari;
import yuku.alkitabintegration.display.Launcher;

public class OfflineMorningEveningDevDetail extends BaseActivity {
    TextView lContent;
    OfflineMornEveDevotion offlineMornEveDevotion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_morning_evening_detail);
        lContent = findViewById(R.id.lContent);
        // The extra must be present and hold an OfflineMornEveDevotion. It has to be assigned
        // before setupUI and morningEveningVersedisplay run, since both read its date.
        offlineMornEveDevotion = (OfflineMornEveDevotion) getIntent().getExtras().getSerializable("dev_eve_morn");
        setupUI();

        AdMobUtils.loadBannerAdd(this, Utility.APP_ADMOB_BANNER_ID, findViewById(R.id.layoutAdView));
        morningEveningVersedisplay();
    }

    void morningEveningVersedisplay() {
        String date = offlineMornEveDevotion.getDate();
        // Looks up the stored article by the ME_EN kind name and the same date string that setupUI
        // slices into a title.
        DevotionArticle devotion = S.getDb().tryGetDevotion(DevotionActivity.DevotionKind.ME_EN.name, date);
        // This only logs when the article is missing or not ready; no download is started from
        // here.
        if (devotion == null || !devotion.getReadyToUse()) {
            Log.d(TAG, "need to download");
        }
        if (devotion == null) {
            Log.d(TAG, "rendering null article");
        } else {
            Log.d(TAG, "rendering article name=" + devotion.getKind().name + " date=" + devotion.getDate() + " readyToUse=" + devotion.getReadyToUse());
        }

        // Content is shown only when an article exists and is marked ready. Otherwise a missing
        // article and an unready one get different messages.
        if (devotion != null && devotion.getReadyToUse()) {
            // getContent receives verseClickListener so each reference span calls back into it.
            // The LinkMovementMethod set below is what lets taps on those spans reach the
            // listener.
            lContent.setText(devotion.getContent(verseClickListener), TextView.BufferType.SPANNABLE);
            lContent.setLinksClickable(true);
            lContent.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // devotion not ready yet
            lContent.setText(devotion == null ? R.string.belum_tersedia_menunggu_pengambilan_data_lewat_internet_pastikan_ada : R.string.belum_tersedia_mungkin_tanggal_yang_diminta_belum_disiapkan);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        SharedPreferences appSharedPrefs = getApplicationContext().getSharedPreferences("MyPref", 0);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Reads the stored colour string, falling back to the default_theme_color resource
            // when the key is absent. Color.parseColor throws if the stored text is not a valid
            // colour. The same lookup is repeated for the status bar.
            ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(appSharedPrefs.getString("ThemeColour", getResources().getString(R.string.default_theme_color))));
            // Set BackgroundDrawable
            actionBar.setBackgroundDrawable(colorDrawable);
            getWindow().setStatusBarColor(Color.parseColor(appSharedPrefs.getString("ThemeColour", getResources().getString(R.string.default_theme_color))));
        }

    }

    /**
     * Initialised as a field, so it already exists when onCreate passes it to getContent.
     */
    final CallbackSpan.OnClickListener<String> verseClickListener =(widget, data) -> {
        // data is a patchtext: link, an ari: reference or a plain verse address
        Log.d(TAG, "Clicked verse reference inside devotion: " + data);

        DevotionActivity.DevotionKind kind = DevotionActivity.DevotionKind.ME_EN;
        if (data.startsWith("patchtext:")) {
            Uri uri = Uri.parse(data);
            String url = uri.getQueryParameter("referenceUrl");
            DevotionActivity.PatchTextExtraInfoJson extraInfoJson = new DevotionActivity.PatchTextExtraInfoJson();
            extraInfoJson.type = "devotion";
            extraInfoJson.kind = kind.name;
            // Stamps the extra info with today's date formatted by yyyymmdd, not the devotion's
            // own date, along with the "devotion" type and the ME_EN kind name.
            extraInfoJson.date = DailyDevotionActivity.yyyymmdd.get().format(new Date());
            // Hands the whole displayed text, the JSON extra info and the link's referenceUrl
            // query parameter to PatchTextActivity. NEW_TASK combined with CLEAR_TASK starts it in
            // a cleared task.
            startActivity(PatchTextActivity.createIntent(lContent.getText(), MyApplication.getDefaultGson().toJson(extraInfoJson), url).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else if (data.startsWith("ari:")) {
            // The text after "ari:" must be a decimal integer. parseInt sits outside the try, so
            // the catch only covers ActivityNotFoundException from starting the launcher.
            int ari = Integer.parseInt(data.substring("ari:".length()));
            try {
                // open app in ari mode instead of alamat
                startActivity(Launcher.openAppAtBibleLocationWithVerseSelected(ari).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } catch (ActivityNotFoundException e) {
                // ignore
            }
        } else {
            // nope, not ari. Instead alamat
            Jumper jumper = new Jumper(data);
            // An address that fails to parse shows an OK-only dialog naming the text and stops
            // without opening anything.
            if (!jumper.getParseSucceeded()) {
                new MaterialDialog.Builder(OfflineMorningEveningDevDetail.this)
                        .content(getString(R.string.alamat_tidak_sah_alamat, data))
                        .theme(Utility.isNightMode() ? Theme.DARK : Theme.LIGHT)
                        .positiveText(R.string.ok)
                        .show();
                return;
            }

            String[] bookShortNames = getResources().getStringArray(R.array.standard_book_names_in);
            // bookIds is the identity mapping 0 to n-1, so getBookId yields the position of the
            // matched short name. For example, a match on the third name gives 2.
            int[] bookIds = new int[bookShortNames.length];
            for (int i = 0, len = bookShortNames.length; i < len; i++) {
                bookIds[i] = i;
            }
            int bookId = jumper.getBookId(bookShortNames, bookIds);
            int chapter_1 = jumper.getChapter();
            int verse_1 = jumper.getVerse();
            int ari = Ari.encode(bookId, chapter_1, verse_1);

            // A single verse opens with that verse selected. A range, or a verse of 0 such as a
            // chapter-only address, opens the location without selecting a verse.
            if (!jumper.getHasRange() && verse_1 != 0) {
                // open app in ari mode instead of alamat
                startActivity(Launcher.openAppAtBibleLocationWithVerseSelected(ari).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else {
                // open full alamat
                startActivity(Launcher.openAppAtBibleLocation(ari).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        }
    };

    private void setupUI() {
        Toolbar toolbar = V.get(this, R.id.toolbar);
        this.setSupportActionBar(toolbar);
        String mydate = offlineMornEveDevotion.getDate();
        // Expects the date as at least eight characters in year, month, day order. Characters 0-3,
        // 4-5 and 6-7 are joined with slashes, and a shorter string throws
        // StringIndexOutOfBoundsException.
        setTitle(mydate.substring(0, 4) + "/" +  mydate.substring(4, 6) + "/" +  mydate.substring(6, 8));
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> navigateUp());
    }

}
