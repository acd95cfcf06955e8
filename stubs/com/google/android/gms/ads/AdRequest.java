// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads, not served): no request is
// sent here, so the network extras change nothing.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
	public static class Builder {
		public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
