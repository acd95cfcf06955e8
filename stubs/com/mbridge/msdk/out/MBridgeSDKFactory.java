// Stand-in for com.mbridge.msdk.out.MBridgeSDKFactory (Mintegral SDK, not served): hands out the one
// SDK object.
package com.mbridge.msdk.out;

public class MBridgeSDKFactory {
	private static final MBridgeSDK SDK = new MBridgeSDK();

	public static MBridgeSDK getMBridgeSDK() {
		return SDK;
	}
}
