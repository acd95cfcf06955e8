// Stand-in for com.google.ads.mediation.facebook.FacebookAdapter (AdMob's Facebook mediation adapter,
// not served): only named as the key of the network extras.
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
}
