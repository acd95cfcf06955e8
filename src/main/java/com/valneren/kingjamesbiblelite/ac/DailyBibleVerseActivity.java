/*
 * Hosts the daily Bible verse screen: a left navigation drawer plus a fragment container that
 * starts with GotoGridFragment. The toolbar's home button, shown as a menu icon, opens and closes
 * the drawer instead of navigating up. The drawer is handed to BaseLeftDrawerActivity through
 * getLeftDrawer.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.valneren.kingjamesbiblelite.MyApplication;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.base.BaseLeftDrawerActivity;
import com.valneren.kingjamesbiblelite.fr.GotoGridFragment;
import com.valneren.kingjamesbiblelite.widget.LeftDrawer;

import yuku.afw.V;

public class DailyBibleVerseActivity extends BaseLeftDrawerActivity implements LeftDrawer.DailyBibleVerse.Listener {
	public static final String TAG = "DailyBibleVerseActivity";

	float density;
	DrawerLayout drawerLayout;
	LeftDrawer.DailyBibleVerse leftDrawer;
	private ActionBar actionBar;

	public static Intent createIntent() {
		Intent intent = new Intent(MyApplication.context, DailyBibleVerseActivity.class);
		return intent;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_daily_bible_verse);

		density = getResources().getDisplayMetrics().density;
		drawerLayout = V.get(this, R.id.drawerLayout);

		leftDrawer = V.get(this, R.id.left_drawer);
		// configure receives this activity, which implements LeftDrawer.DailyBibleVerse.Listener,
		// together with the DrawerLayout the drawer slides in.
		leftDrawer.configure(this, drawerLayout);
		leftDrawer.handle.setDescription("Daily Bible Verse");
		setTitle("Daily Bible Verse");
		setSupportActionBar((Toolbar) V.get(this, R.id.toolbar));
		actionBar = getSupportActionBar();
		// getSupportActionBar is non-null here only because setSupportActionBar ran just before.
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp);

		// This first fragment is not added to the back stack, so Back closes the activity
		// directly.
		getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new GotoGridFragment()).commit();
	}

	/**
	 * The drawer's restart button only closes the drawer on this screen.
	 */
	@Override public void bRestart_click() {
		leftDrawer.closeDrawer();
	}

	@Override public boolean onOptionsItemSelected(final MenuItem item) {
		int itemId = item.getItemId();
		switch (itemId) {

			// There is no break or return true, so after toggling, the item still goes on to
			// super.onOptionsItemSelected.
			case android.R.id.home:
				leftDrawer.toggleDrawer();
		}

		return super.onOptionsItemSelected(item);
	}

	@Override protected LeftDrawer getLeftDrawer() {
		return leftDrawer;
	}
}
