// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads, not served): why a load failed.
// Every load in these stand-ins fails with NO_NETWORK, as on a device without a connection.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
	static final int ERROR_CODE_NETWORK_ERROR = 2;

	public LoadAdError(int code, String message, String domain) {
		super(code, message, domain);
	}

	/** The error every stand-in load reports. */
	public static LoadAdError noNetwork() {
		return new LoadAdError(ERROR_CODE_NETWORK_ERROR, "no network", "com.google.android.gms.ads");
	}
}
