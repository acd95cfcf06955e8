/*
 * Loads an adaptive banner into a container and retries failed loads with a capped backoff. The
 * public entry point checks Google Play Services, then hands off to a recursive loader that
 * carries a failure count. Each attempt builds a new AdView and request. Success swaps that view
 * into the container. Failure schedules another attempt on the main thread, with a delay set by
 * the attempt number and the measured link speed, until the count runs out and the container is
 * hidden.
 */
package com.valneren.kingjamesbiblelite.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.valneren.kingjamesbiblelite.ac.Utility;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Arrays;
import java.util.List;

public class AdMobUtils {

    // Maximum number of retries before giving up
    private static final int TOTAL_AD_FAILS = 5;

    static Activity activity;
    /**
     * Shared by every load and overwritten on each attempt, so it only ever holds the most recent
     * request.
     */
    static AdRequest adRequest;

    public AdMobUtils(Activity activity) {
        AdMobUtils.activity = activity;
    }

    public static void loadBannerAdd(Activity activity, String appAdmobBannerId, FrameLayout frameLayoutAdView) {
        loadBannerAdd(activity, appAdmobBannerId, frameLayoutAdView, null);
    }

    /**
     * The listener may be null. When Play Services is unavailable, onAdFailed fires once and
     * nothing is retried.
     */
    public static void loadBannerAdd(Activity activity, String appAdmobBannerId, FrameLayout frameLayoutAdView, BannerAdListener bannerAdListener) {
        // Check if Google Play Services are available
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) != ConnectionResult.SUCCESS) {
            Utility.printLog("==== AdMob Google Play Services not available. Skipping ad load.");
            if (bannerAdListener != null) bannerAdListener.onAdFailed();
            return;
        }

        // The failure count starts at zero. Each retry passes the count plus one, which drives
        // both the backoff and the limit.
        loadAds(activity, appAdmobBannerId, frameLayoutAdView, bannerAdListener, 0);
    }

    private static void loadAds(Activity activity, String appAdmobBannerId,
                                FrameLayout frameLayoutAdView, BannerAdListener bannerAdListener, int adFails) {
        // Check internet connection
        if (!isNetworkConnected(activity)) {
            Utility.printLog("==== AdMob No internet connection. Skipping ad load.");
            // Returns without calling either callback or scheduling a retry, so loading stops here
            // until a caller starts it again.
            return;
        }
        List < String > testDeviceIds = Arrays.asList("A7ADAE654527E4270E28E6937D7231CB", "D6023A22EA90128BEC033EBCA44BFCD3");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        AdView mAdView = new AdView(activity);
        mAdView.setAdUnitId(appAdmobBannerId);

        // String.matches treats the constant as a regular expression. Only a matching unit id gets
        // the Facebook native-banner extras.
        if (appAdmobBannerId.matches(Utility.APP_ADMOB_BANNER_ID_HELP)) {
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(FacebookAdapter.class, getFacebookNativeExtra())
                    .build();
        } else {
            adRequest = new AdRequest.Builder().build();
        }

        mAdView.setAdSize(getAdSize(activity));
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Utility.printLog("==== AdMob Ad failed: code=" + loadAdError.getCode()
                        + ", message=" + loadAdError.getMessage()
                        + ", domain=" + loadAdError.getDomain()
                        + ", cause=" + loadAdError.getCause());

                // The tag records whether this view loaded, as false here or true on success.
                mAdView.setTag(false);

                if (bannerAdListener != null) {
                    bannerAdListener.onAdFailed();
                }

                // With a limit of five, attempts at counts zero through four schedule a retry, and
                // a failure at count five hides the container. That makes six loads in all.
                if (adFails + 1 > TOTAL_AD_FAILS) {
                    // The container is changed through runOnUiThread so the view update happens on
                    // the UI thread.
                    activity.runOnUiThread(() -> {
                        frameLayoutAdView.removeAllViews();
                        frameLayoutAdView.setVisibility(View.INVISIBLE);
                    });
                } else {
                    // Fetch delay based on connection quality
                    int delay = (int) fetchDelayBasedOnConnectionQuality(getConnectionQuality(activity));

                    // Exponential backoff for retries
                    long delayMillis = Math.min((long) Math.pow(2, adFails) * 1000, delay);

                    // Retry fetch after a delay
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        // The retry is skipped if the activity is gone by the time the delayed
                        // task runs. This keeps a dead activity from creating a new AdView.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            // Retry the fetch
                            loadAds(activity, appAdmobBannerId, frameLayoutAdView, bannerAdListener, adFails + 1);
                        }
                    }, delayMillis);
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setTag(true);
                // A new AdView replaces whatever the container held, so a successful retry does
                // not stack banners.
                if (frameLayoutAdView != null) {
                    frameLayoutAdView.removeAllViews();
                    frameLayoutAdView.addView(mAdView);
                }
                if (bannerAdListener != null) {
                    bannerAdListener.onAdLoaded();
                }
            }
        });
    }

    /**
     * Any label outside the four speed bands, such as No Connection or Unknown, falls to the
     * default 30-second cap.
     */
    private static long fetchDelayBasedOnConnectionQuality(String connectionQuality) {
        switch (connectionQuality) {
            case "Excellent":
                return 15000; // 15 seconds for excellent connection
            case "Good":
                return 30000; // 30 seconds for good connection
            case "Moderate":
                return 45000; // 45 seconds for moderate connection
            case "Poor":
                return 60000; // 1 minute for poor connection
            default:
                return 30000; // Default delay (30 seconds)
        }
    }

    /**
     * The label comes from the active network's reported downstream bandwidth. For example, 1000
     * kbps falls in the 550 to 2000 band and returns Good. A null manager or missing capabilities
     * returns a label that the delay mapping treats as the default.
     */
    public static String getConnectionQuality(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return "Unknown";

        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (capabilities == null) return "No Connection";

        int downloadSpeed = capabilities.getLinkDownstreamBandwidthKbps();
        if (downloadSpeed < 150) return "Poor";       // < 150 kbps
        if (downloadSpeed < 550) return "Moderate";   // 150 kbps to 550 kbps
        if (downloadSpeed < 2000) return "Good";      // 550 kbps to 2 Mbps
        return "Excellent";                           // >= 2 Mbps
    }

    private static AdSize getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to dp, as the adaptive size expects. For example,
        // 1080 px at density 2.625 gives 411 dp.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * These extras are attached only for the unit id matched in loadAds.
     */
    public static Bundle getFacebookNativeExtra() {
        return new FacebookExtras()
                .setNativeBanner(true)
                .build();
    }

    private static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this returns false before capabilities are queried.
        Network activeNetwork = cm.getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }

        NetworkCapabilities capabilities = cm.getNetworkCapabilities(activeNetwork);
        // The network must report the INTERNET capability. A network without it counts as
        // disconnected.
        return capabilities != null &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Callback interface for banner ad load or failure.
     */
    public interface BannerAdListener {
        /**
         * Called after the new banner has been placed in the container, if a container was given.
         */
        void onAdLoaded();

        /**
         * Called on every failed attempt, including ones that will be retried, so it can fire
         * several times for one load.
         */
        void onAdFailed();
    }
}
