// Stand-in for com.facebook.FacebookCallback (Facebook SDK, not served): outcome of a Facebook action.
package com.facebook;

public interface FacebookCallback<RESULT> {
	void onSuccess(RESULT result);

	void onCancel();

	void onError(FacebookException error);
}
