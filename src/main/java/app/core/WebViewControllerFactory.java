package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Makes the WebView controllers of the app's web-page screens (registered in the DI container,
 * so screens can share one factory).
 */
public final class WebViewControllerFactory {

    /**
     * A controller loading url: onPageLoaded runs when the page has finished, onError gets the
     * error code of a failed page, onExternalLink the Uri of a non-web link. extra is unused.
     */
    public static WebViewController create(Context context, String url, Function0 onPageLoaded, Object onError, Object onExternalLink, Object extra) {
        return new WebViewController(context, url, onPageLoaded, onError, onExternalLink);
    }
}
