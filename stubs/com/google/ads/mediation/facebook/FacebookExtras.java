// Stand-in for com.google.ads.mediation.facebook.FacebookExtras (AdMob's Facebook mediation adapter,
// not served): builds the extras bundle for a request.
package com.google.ads.mediation.facebook;

import android.os.Bundle;

public class FacebookExtras {
	private boolean nativeBanner;

	public FacebookExtras setNativeBanner(boolean nativeBanner) {
		this.nativeBanner = nativeBanner;
		return this;
	}

	public Bundle build() {
		Bundle extras = new Bundle();
		extras.putBoolean("native_banner", nativeBanner);
		return extras;
	}
}
