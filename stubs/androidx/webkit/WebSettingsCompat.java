// Stand-in for androidx.webkit.WebSettingsCompat (androidx.webkit 1.5+; only 1.4.0 is served): callers ask
// WebViewFeature first, which supports nothing here, so this is never reached.
package androidx.webkit;

import android.webkit.WebSettings;

public class WebSettingsCompat {
	public static void setAlgorithmicDarkeningAllowed(WebSettings settings, boolean allow) {
		// This always throws here. The library sets the flag when the WebView supports the
		// feature.
		throw new UnsupportedOperationException("ALGORITHMIC_DARKENING");
	}
}
