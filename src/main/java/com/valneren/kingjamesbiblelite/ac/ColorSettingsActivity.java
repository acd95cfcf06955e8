package com.valneren.kingjamesbiblelite.ac;

import android.content.Intent;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity;

import yuku.afw.App;

/**
 * Hosts the color preference screen; the day or night variant is chosen by the intent extra.
 */
public class ColorSettingsActivity extends BaseActivity {
	private static final String EXTRA_nightMode = "nightMode";

public static Intent createIntent(boolean nightMode) {
		Intent res = new Intent(App.context, ColorSettingsActivity.class);
		res.putExtra(EXTRA_nightMode, nightMode);
		return res;
	}

	boolean nightMode;

	/**
	 * enableNonToolbarUpButton() is called before super.onCreate, keeping the order BaseActivity
	 * expects. nightMode is read before it too, because super.onCreate already creates a fragment
	 * restored after rotation.
	 */
	@Override protected void onCreate(final Bundle savedInstanceState) {
		enableNonToolbarUpButton();
		final Intent intent = getIntent();
		nightMode = intent.getBooleanExtra(EXTRA_nightMode, false);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_color_settings);
	}

	/**
	 * Relies on being hosted by ColorSettingsActivity; the cast fails under any other activity.
	 */
	public static class ColorSettingsFragment extends PreferenceFragmentCompat {
		@Override public void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
			final ColorSettingsActivity a = (ColorSettingsActivity) getActivity();

			// nightMode must already be set, which holds because the activity reads it before
			// super.onCreate.
			if (a.nightMode) {
				addPreferencesFromResource(R.xml.color_settings_night);
				a.setTitle(R.string.color_settings_night_title);
			} else {
				addPreferencesFromResource(R.xml.color_settings);
				a.setTitle(R.string.color_settings_title);
			}
		}
	}
}
