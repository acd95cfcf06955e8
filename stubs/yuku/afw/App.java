// Stand-in for yuku.afw.App (Alkitab framework, not published): holds the application Context.
package yuku.afw;

import android.content.Context;

public class App {
	/** Set by the application at start, before any database or preference is opened. */
	public static Context context;
}
