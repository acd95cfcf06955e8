// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads, not served): no
// mediation adapters are present here.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
