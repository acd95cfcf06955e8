// Stand-in for com.facebook.share.widget.ShareDialog (Facebook SDK, not served): with no Facebook app,
// the link is offered through the system share chooser (ACTION_SEND of title, quote and link). As
// with the real dialog, a result would only reach the callback through the CallbackManager, which
// the app never feeds, so no callback is ever called.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {
	private final Activity activity;

	public ShareDialog(Activity activity) {
		this.activity = activity;
	}

	public static boolean canShow(Class<?> contentType) {
		return contentType == ShareLinkContent.class;
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
	}

	public void show(ShareLinkContent content) {
		StringBuilder text = new StringBuilder();
		for (Object part : new Object[] {content.getContentTitle(), content.getQuote(), content.getContentUrl()}) {
			if (part != null) text.append(text.length() > 0 ? "\n" : "").append(part);
		}
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.toString());
		activity.startActivity(Intent.createChooser(send, null));
	}
}
