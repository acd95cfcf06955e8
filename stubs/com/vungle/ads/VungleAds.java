// Stand-in for com.vungle.ads.VungleAds (Vungle SDK, not served): start-up fails as with no network,
// reported on the main looper.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VungleAds {
	public static void init(Context context, String appId, InitializationListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> listener.onError(new VungleError("no network")));
	}
}
