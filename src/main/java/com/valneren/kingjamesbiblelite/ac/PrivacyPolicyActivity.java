/*
 * Shows the privacy policy page bundled in the app's assets inside a WebView, under a themed
 * toolbar with a banner ad. setupUI binds the toolbar and finds the WebView before loading the
 * page, so settings are applied to a bound view. A progress dialog covers the wait until the page
 * first finishes. onResume recolours the action bar and status bar from the "ThemeColour"
 * preference, and onDestroy tears the WebView down before the activity itself.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity;
import com.valneren.kingjamesbiblelite.storage.Prefkey;
import com.valneren.kingjamesbiblelite.util.AdMobUtils;

import yuku.afw.V;
import yuku.afw.storage.Preferences;

public class PrivacyPolicyActivity extends BaseActivity {
    WebView webviewPolicy;
    ProgressDialog progressDialog;
    String StrPrivacyPolicyUrl = "file:///android_asset/privacypolicy.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        setupUI();
        AdMobUtils.loadBannerAdd(this, Utility.APP_ADMOB_BANNER_ID, findViewById(R.id.layoutAdView));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The colour string defaults to default_theme_color when unset, and the same lookup is
        // repeated for the status bar below.
        SharedPreferences appSharedPrefs = getApplicationContext().getSharedPreferences("MyPref", 0);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(appSharedPrefs.getString("ThemeColour", getResources().getString(R.string.default_theme_color))));
            // Set BackgroundDrawable
            actionBar.setBackgroundDrawable(colorDrawable);
            getWindow().setStatusBarColor(Color.parseColor(appSharedPrefs.getString("ThemeColour", getResources().getString(R.string.default_theme_color))));
        }

    }

    private void setupUI() {
        Toolbar toolbar = V.get(this, R.id.toolbar);
        this.setSupportActionBar(toolbar);
        setTitle(getResources().getString(R.string.privacy));
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(view -> navigateUp());
        webviewPolicy = findViewById(R.id.webviewPolicy);
        loadUrlinWEBView();
    }

    private void loadUrlinWEBView() {
        boolean nightMode = Preferences.getBoolean(Prefkey.is_night_mode, false);
        // Darkening is turned on only when the WebView supports it and the night-mode preference
        // is true. Otherwise the setting is left untouched.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING) && nightMode) {
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(webviewPolicy.getSettings(), true);
        }
        webviewPolicy.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // JavaScript stays off for the policy page and for any page reached from it.
        webviewPolicy.getSettings().setJavaScriptEnabled(false);
        progressDialog = new ProgressDialog(PrivacyPolicyActivity.this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        webviewPolicy.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //url is the url you clicked
                view.loadUrl(url);
                // Returning true after loading the URL here keeps every tapped link inside this
                // WebView instead of handing it to another app.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The dialog is dismissed on the first finished page and then nulled, so later
                // page loads, such as after tapping a link, skip this block.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
            }

        });
        webviewPolicy.loadUrl(StrPrivacyPolicyUrl);
    }

    @Override
    protected void onDestroy() {
        // Stops loading, swaps in a blank page, drops history and child views, then destroys the
        // WebView. Nulling the field makes a repeated call a no-op, and super.onDestroy runs only
        // afterwards.
        if (webviewPolicy != null) {
            webviewPolicy.stopLoading();
            webviewPolicy.loadUrl("about:blank");
            webviewPolicy.clearHistory();
            webviewPolicy.removeAllViews();
            webviewPolicy.destroy();
            webviewPolicy = null;
        }
        super.onDestroy();
    }
}
