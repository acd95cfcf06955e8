// Stand-in for androidx.core.view.KeyEventCompat (support-v4's KeyEventCompat, gone from AndroidX): the two
// calls the jetified TwoWayView makes in its key handling, answered by KeyEvent itself.
package androidx.core.view;

import android.view.KeyEvent;

public final class KeyEventCompat {
	private KeyEventCompat() {
	}

	public static boolean hasModifiers(KeyEvent event, int modifiers) {
		return event.hasModifiers(modifiers);
	}

	public static boolean hasNoModifiers(KeyEvent event) {
		return event.hasNoModifiers();
	}
}
