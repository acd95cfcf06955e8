// Stand-in for com.vungle.ads.VungleError (Vungle SDK, not served): why the SDK failed.
package com.vungle.ads;

public class VungleError extends Exception {
	public VungleError(String message) {
		super(message);
	}
}
