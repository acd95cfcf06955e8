// Stand-in for yuku.alkitabintegration.display.Launcher (Alkitab integration, not published): here
// it opens this app's own reader. The reader (IsiActivity) reads the int extra "ari" and, when the
// boolean extra "selectVerse" is true, selects that verse.
package yuku.alkitabintegration.display;

import android.content.Intent;

import yuku.afw.App;

public class Launcher {
	private static final String READER = "com.valneren.kingjamesbiblelite.IsiActivity";

	public static Intent openAppAtBibleLocation(int ari) {
		return new Intent().setClassName(App.context, READER).putExtra("ari", ari);
	}

	public static Intent openAppAtBibleLocationWithVerseSelected(int ari) {
		return openAppAtBibleLocation(ari).putExtra("selectVerse", true);
	}
}
