// Stand-in for com.inmobi.sdk.SdkInitializationListener (InMobi SDK, not served); a null error means
// the SDK started.
package com.inmobi.sdk;

public interface SdkInitializationListener {
	void onInitializationComplete(Error error);
}
