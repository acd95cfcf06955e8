// Stand-in for yuku.afw.storage.Preferences (Alkitab framework, not published): static access to
// the default SharedPreferences of App.context. Keys are Strings, enum constants (by name) or
// string resource ids; int defaults given with a resource key are bool/integer resource ids.
package yuku.afw.storage;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import yuku.afw.App;

public class Preferences {
	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(App.context);
	}

	private static String key(int keyStringId) {
		return App.context.getString(keyStringId);
	}

	private static Resources res() {
		return App.context.getResources();
	}

	public static boolean getBoolean(String key, boolean def) {
		return prefs().getBoolean(key, def);
	}

	public static boolean getBoolean(Enum<?> key, boolean def) {
		return getBoolean(key.name(), def);
	}

	public static boolean getBoolean(int keyStringId, int defBoolId) {
		return getBoolean(key(keyStringId), res().getBoolean(defBoolId));
	}

	public static int getInt(String key, int def) {
		return prefs().getInt(key, def);
	}

	public static int getInt(Enum<?> key, int def) {
		return getInt(key.name(), def);
	}

	public static int getInt(int keyStringId, int defIntegerId) {
		return getInt(key(keyStringId), res().getInteger(defIntegerId));
	}

	public static long getLong(String key, long def) {
		return prefs().getLong(key, def);
	}

	/** Null when the key was never set. */
	public static String getString(Enum<?> key) {
		return prefs().getString(key.name(), null);
	}

	public static void setBoolean(String key, boolean value) {
		prefs().edit().putBoolean(key, value).apply();
	}

	public static void setBoolean(Enum<?> key, boolean value) {
		setBoolean(key.name(), value);
	}

	public static void setInt(String key, int value) {
		prefs().edit().putInt(key, value).apply();
	}

	public static void setInt(Enum<?> key, int value) {
		setInt(key.name(), value);
	}

	public static void setLong(String key, long value) {
		prefs().edit().putLong(key, value).apply();
	}

	public static void setString(Enum<?> key, String value) {
		prefs().edit().putString(key.name(), value).apply();
	}

	public static void remove(String key) {
		prefs().edit().remove(key).apply();
	}
}
