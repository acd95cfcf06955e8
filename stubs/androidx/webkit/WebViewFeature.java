// Stand-in for androidx.webkit.WebViewFeature (androidx.webkit 1.5+, where ALGORITHMIC_DARKENING came in; only
// 1.4.0 is served): no WebView provider is installed here to report a feature, so none is supported.
package androidx.webkit;

public class WebViewFeature {
	public static final String ALGORITHMIC_DARKENING = "ALGORITHMIC_DARKENING";

	public static boolean isFeatureSupported(String feature) {
		// This is always false here. The library asks the installed WebView provider.
		return false;
	}
}
