// Stand-in for com.facebook.CallbackManager (Facebook SDK, not served): would route activity results
// to registered callbacks; the app never hands it any, so it holds nothing.
package com.facebook;

/**
 * Lacks onActivityResult, which the Facebook SDK's CallbackManager declares.
 */
public interface CallbackManager {
	class Factory {
		public static CallbackManager create() {
			return new CallbackManager() {
			};
		}
	}
}
