package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Makes the WebView controllers of the app's web-page screens (registered in the DI container,
 * so screens can share one factory).
 */
public final class WebViewControllerFactory {

    /**
     * A controller loading url: onPageLoaded runs when the page has finished, onUrl gets each
     * link's URL and answers true when it handled the link itself, onError gets the WebViewError
     * of a failed page. extra is unused.
     */
    public static WebViewController create(Context context, String url, Function0 onPageLoaded, Object onUrl, Object onError, Object extra) {
        // Each call builds a new WebView that starts loading at once. The caller owns it and ends
        // it with destroy().
        return new WebViewController(context, url, onPageLoaded, onUrl, onError);
    }
}
