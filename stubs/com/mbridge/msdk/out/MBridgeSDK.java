// Stand-in for the Mintegral SDK object (Mintegral SDK, not served): no Mintegral ads load here, so
// the consent settings change nothing.
package com.mbridge.msdk.out;

import android.content.Context;

public class MBridgeSDK {
	public void setConsentStatus(Context context, int status) {
	}

	public void setDoNotTrackStatus(boolean doNotTrack) {
	}
}
