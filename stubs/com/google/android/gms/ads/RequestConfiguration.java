// Stand-in for com.google.android.gms.ads.RequestConfiguration (Google Mobile Ads, not served): no
// request is sent here, so the test device ids change nothing.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
	public static class Builder {
		public Builder setTestDeviceIds(List<String> ids) {
			return this;
		}

		public RequestConfiguration build() {
			return new RequestConfiguration();
		}
	}
}
