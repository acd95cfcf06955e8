/*
 * Opens the system share chooser for plain text, hiding every share target whose package name
 * contains "facebook". A separate method posts a link through the Facebook SDK share dialog. Both
 * chooser methods list the activities that accept ACTION_SEND text and collect the components to
 * hide. They then start a chooser that carries the hidden components in EXTRA_EXCLUDE_COMPONENTS,
 * or a plain chooser when there is nothing to hide.
 */
package com.valneren.kingjamesbiblelite.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import com.valneren.kingjamesbiblelite.R;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import yuku.afw.App;
import yuku.afw.storage.Preferences;

public class ShareMediaUtil {

	/**
	 * Shares content under the fixed subject "Share Verse". When the share-URL preference is on,
	 * it appends a blank line and this app's Play Store page. If nothing needs hiding, the chooser
	 * always gets FLAG_ACTIVITY_NEW_TASK. Otherwise that flag is set only when isNewTask is true.
	 */
	public static void shareOnOtherSocialMedia(Context context, String content, Boolean isNewTask) {
		String title = "Share Verse";
		List<Intent> targetedShareIntents = new ArrayList<Intent>();
		Set<ComponentName> excludedComponentNameSet = new HashSet<>();

		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		PackageManager pm = context.getPackageManager();
		List<ResolveInfo> resInfo = pm.queryIntentActivities(send, 0);

		// If no app accepts plain-text sends, the method returns without showing anything.
		if (!resInfo.isEmpty()) {
			for (ResolveInfo info : resInfo) {
				Intent targetedShareln = new Intent();
				String packageName = info.activityInfo.packageName;
				// Facebook targets are excluded from the chooser
				if (packageName.toLowerCase().contains("facebook")) {
					excludedComponentNameSet.add(new ComponentName(packageName, info.activityInfo.name));
					continue;
				}
				targetedShareln.setComponent(new ComponentName(packageName, info.activityInfo.name));
				targetedShareln.setAction(Intent.ACTION_SEND);
				targetedShareln.setType("text/plain");
				targetedShareln.setPackage(packageName);
				targetedShareln.putExtra(Intent.EXTRA_SUBJECT, title);
				// The default comes from resources, so the link is appended unless the user has
				// changed the preference.
				if (Preferences.getBoolean(context.getString(R.string.pref_copyWithShareUrl_key), context.getResources().getBoolean(R.bool.pref_copyWithShareUrl_default))) {
					targetedShareln.putExtra(Intent.EXTRA_TEXT, content + "\n" + "\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
				} else {
					targetedShareln.putExtra(Intent.EXTRA_TEXT, content);
				}
				targetedShareIntents.add(targetedShareln);
			}

			send.putExtra(Intent.EXTRA_SUBJECT, title);
			if (Preferences.getBoolean(context.getString(R.string.pref_copyWithShareUrl_key), context.getResources().getBoolean(R.bool.pref_copyWithShareUrl_default))) {
				send.putExtra(Intent.EXTRA_TEXT, content + "\n" + "\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
			} else {
				send.putExtra(Intent.EXTRA_TEXT, content);
			}

			if (excludedComponentNameSet.isEmpty()) {
				send = Intent.createChooser(send, context.getResources().getString(R.string.share_text)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(send);
				return;
			}
			Intent chooser = Intent.createChooser(send, context.getResources().getString(R.string.share_text));
			// The chooser leaves out these components, so no package containing "facebook" is
			// offered.
			chooser.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, excludedComponentNameSet.toArray(new ComponentName[0]));
			if (isNewTask)
				chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(chooser);

		}
	}

	/**
	 * Shares content under a caller-chosen subject, which is omitted when null, with a
	 * caller-chosen chooser title. No link is appended. No FLAG_ACTIVITY_NEW_TASK is set, so
	 * context should be an Activity, because starting an activity from a non-activity context
	 * without that flag throws.
	 */
	public static void shareOnOtherSocialMedia(Context context, String content, String subject, String title) {
		List<Intent> targetedShareIntents = new ArrayList<Intent>();
		Set<ComponentName> excludedComponentNameSet = new HashSet<>();

		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		PackageManager pm = context.getPackageManager();
		List<ResolveInfo> resInfo = pm.queryIntentActivities(send, 0);

		if (!resInfo.isEmpty()) {
			for (ResolveInfo info : resInfo) {
				Intent targetedShareln = new Intent();
				String packageName = info.activityInfo.packageName;
				// Facebook targets are excluded from the chooser
				if (packageName.toLowerCase().contains("facebook")) {
					excludedComponentNameSet.add(new ComponentName(packageName, info.activityInfo.name));
					continue;
				}
				targetedShareln.setComponent(new ComponentName(packageName, info.activityInfo.name));
				targetedShareln.setAction(Intent.ACTION_SEND);
				targetedShareln.setType("text/plain");
				targetedShareln.setPackage(packageName);
				if (subject != null)
					targetedShareln.putExtra(Intent.EXTRA_SUBJECT, subject);
				targetedShareln.putExtra(Intent.EXTRA_TEXT, content);
				targetedShareIntents.add(targetedShareln);
			}

			if (subject != null)
				send.putExtra(Intent.EXTRA_SUBJECT, subject);

			send.putExtra(Intent.EXTRA_TEXT, content);
			if (excludedComponentNameSet.isEmpty()) {
				send = Intent.createChooser(send, title);
				context.startActivity(send);
				return;
			}
			Intent chooser = Intent.createChooser(send, title);
			chooser.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, excludedComponentNameSet.toArray(new ComponentName[0]));
			context.startActivity(chooser);

		}
	}

	/**
	 * Shows a Facebook share dialog for a link, with contentDescription as the quote when
	 * contentTitle is also non-null. The dialog is shown only if the SDK can show link content and
	 * both contentDescription2 and photoURL are non-null; otherwise nothing happens. A success or
	 * error result is reported with a toast, and any exception while building or showing the
	 * dialog is caught and reported with a toast.
	 */
	public static void shareViaFacebook(Activity activity, Uri contentUrl, String contentTitle, String contentDescription, String contentDescription2, Uri photoURL) {

		CallbackManager callbackManager;
		ShareDialog shareDialog;
		callbackManager = CallbackManager.Factory.create();

		shareDialog = new ShareDialog(activity);

		shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
			@Override
			public void onSuccess(Sharer.Result result) {
				Toast.makeText(activity, "Thanks for sharing  experience", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onCancel() {

			}

			@Override
			public void onError(FacebookException error) {
				Toast.makeText(App.context, "Some error occur please try later", Toast.LENGTH_SHORT).show();
			}
		});

		try {
			// canShow is false when the device cannot present a link share, and in that case the
			// method does nothing.
			if (ShareDialog.canShow(ShareLinkContent.class)) {
				ShareLinkContent.Builder linkContent = new ShareLinkContent.Builder();
				if (contentUrl != null) {
					linkContent.setContentUrl(contentUrl);
				}
				if (contentTitle != null && contentDescription != null)
					linkContent.setQuote(contentDescription);
				if (contentDescription2 != null && photoURL != null) {
					ShareLinkContent shareLinkContent = linkContent.build();
					shareDialog.show(shareLinkContent);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(App.context, "Unable to share on facebook", Toast.LENGTH_SHORT).show();
		}
	}
}
