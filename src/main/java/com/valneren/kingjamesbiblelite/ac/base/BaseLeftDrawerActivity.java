package com.valneren.kingjamesbiblelite.ac.base;

import com.valneren.kingjamesbiblelite.widget.LeftDrawer;

/**
 * An activity with a left drawer: Back closes the drawer first when it is open.
 */
public abstract class BaseLeftDrawerActivity extends BaseActivity {

	/**
	 * May return null; Back then behaves normally.
	 */
	protected abstract LeftDrawer getLeftDrawer();

	@Override public void onBackPressed() {
		LeftDrawer leftDrawer = getLeftDrawer();
		if (leftDrawer != null && leftDrawer.isDrawerOpen()) {
			leftDrawer.closeDrawer();
		} else {
			super.onBackPressed();
		}
	}
}
