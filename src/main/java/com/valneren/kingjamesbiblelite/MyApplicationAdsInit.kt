/*
 * Sets up ad SDKs at startup: records consent and do-not-sell for AppLovin, starts Vungle and
 * Mintegral loading, then initializes AdMob.
 */
package com.valneren.kingjamesbiblelite

import com.applovin.sdk.AppLovinPrivacySettings
import com.valneren.kingjamesbiblelite.ac.Utility
import com.google.android.gms.ads.MobileAds

internal fun initializeAds(application: MyApplication) {
    AppLovinPrivacySettings.setHasUserConsent(true, application)
    AppLovinPrivacySettings.setDoNotSell(true, application)

    application.loadVungle()
    application.loadMintegral()

    // INITS ADMOB
    try {
        // isAdmobInit becomes true only when the completion callback runs; an exception thrown
        // here sets it false.
        MobileAds.initialize(application.createDeviceProtectedStorageContext()) {
            MyApplication.isAdmobInit = true
        }
        MobileAds.setAppMuted(Utility.IS_AUDIO_MUTE_FOR_ADS)
    } catch (ee: Exception) {
        MyApplication.isAdmobInit = false
    }
}
