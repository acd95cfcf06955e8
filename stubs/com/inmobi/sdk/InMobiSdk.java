// Stand-in for com.inmobi.sdk.InMobiSdk (InMobi SDK, not served): start-up fails as with no network,
// reported on the main looper.
package com.inmobi.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class InMobiSdk {
	public static void init(Context context, String accountId, JSONObject consent, SdkInitializationListener listener) {
		if (listener != null) {
			new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new Error("no network")));
		}
	}
}
