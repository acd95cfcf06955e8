// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config, not
// served): no server is asked; fetchAndActivate succeeds with nothing new (false), and the getters
// answer the defaults the app set, else "", false or 0 as the real one does for unknown keys.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

import yuku.afw.App;

public class FirebaseRemoteConfig {
	private static FirebaseRemoteConfig instance;
	private final Map<String, String> values = new HashMap<>();

	/**
	 * Needs no FirebaseApp here; the real getInstance throws IllegalStateException when the
	 * default app is not initialised.
	 */
	public static synchronized FirebaseRemoteConfig getInstance() {
		if (instance == null) instance = new FirebaseRemoteConfig();
		return instance;
	}

	public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
		return Tasks.forResult(null);
	}

	public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
		// Applied before the Task is returned; the real call stores defaults in the background.
		for (Map.Entry<String, Object> e : defaults.entrySet()) values.put(e.getKey(), String.valueOf(e.getValue()));
		return Tasks.forResult(null);
	}

	/** Defaults from an XML resource: defaultsMap / entry / key, value. */
	public Task<Void> setDefaultsAsync(int xmlResId) {
		try (XmlResourceParser p = App.context.getResources().getXml(xmlResId)) {
			String tag = null, key = null, value = null;
			for (int ev = p.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
				if (ev == XmlPullParser.START_TAG) tag = p.getName();
				else if (ev == XmlPullParser.TEXT && "key".equals(tag)) key = p.getText().trim();
				else if (ev == XmlPullParser.TEXT && "value".equals(tag)) value = p.getText().trim();
				else if (ev == XmlPullParser.END_TAG) {
					if ("entry".equals(p.getName()) && key != null) values.put(key, value == null ? "" : value);
					if ("entry".equals(p.getName())) key = value = null;
					tag = null;
				}
			}
			return Tasks.forResult(null);
		} catch (Exception e) {
			return Tasks.forException(e);
		}
	}

	public Task<Boolean> fetchAndActivate() {
		return Tasks.forResult(false);
	}

	public String getString(String key) {
		String v = values.get(key);
		return v == null ? "" : v;
	}

	public boolean getBoolean(String key) {
		return getString(key).matches("(?i)1|true|t|yes|y|on");
	}

	public long getLong(String key) {
		try {
			return Long.parseLong(getString(key));
		} catch (NumberFormatException e) {
			return 0L;
		}
	}
}
