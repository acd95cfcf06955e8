// Stand-in for com.facebook.ads.AdError (Facebook Audience Network, not served): why a load failed.
package com.facebook.ads;

public class AdError {
	public static final int NETWORK_ERROR_CODE = 1000;

	private final int code;
	private final String message;

	public AdError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	@Override
	public String toString() {
		return code + ": " + message;
	}
}
