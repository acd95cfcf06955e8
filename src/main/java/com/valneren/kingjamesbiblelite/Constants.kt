/*
 * Holds two strings that native functions return once, when Constants is first accessed, so their
 * native library must already be loaded by then.
 */
package com.valneren.kingjamesbiblelite

object Constants {
    val APP_ADMOB_INTERSTITIAL_ID_SPLASH = getSplashInterstitial()

    val EMAIL_OBFUSCATION_SECRET = getEmailObfuscationSecret()

    private external fun getSplashInterstitial(): String
    private external fun getEmailObfuscationSecret(): String
}
