package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Facebook login page in a WebView: it tells the screen when the page has loaded, when it
 * failed, and hands over the redirect to the app's redirect URI, which carries the access token.
 */
public final class LoginDialog {
    public final Object webView;
    public final String redirectUri;

    @SuppressLint("SetJavaScriptEnabled")
    public LoginDialog(Context context, String url, String redirectUri, Function0 onPageLoaded, Function1 shouldOverride,
            Function1 onError, Function1 onRedirect) {
        this.redirectUri = redirectUri;
        WebView view = new WebView(context);
        view.getSettings().setJavaScriptEnabled(true);
        view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                return handle(request.getUrl().toString());
            }

            @Override
            public void onPageStarted(WebView webView, String pageUrl, Bitmap favicon) {
                // The return value is dropped here; a page start cannot be cancelled, only
                // reported.
                handle(pageUrl);
            }

            @Override
            public void onPageFinished(WebView webView, String pageUrl) {
                onPageLoaded.invoke();
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                // Only the main page's failure counts; a failing image or script does not end the
                // login.
                if (request.isForMainFrame()) {
                    onError.invoke(String.valueOf(error.getDescription()));
                }
            }

            private boolean handle(String pageUrl) {
                // The redirect never loads: its URL is the result.
                if (pageUrl != null && pageUrl.startsWith(redirectUri)) {
                    onRedirect.invoke(pageUrl);
                    return true;
                }
                // Any other URL loads unless shouldOverride returns exactly Boolean.TRUE; null
                // counts as false.
                return Boolean.TRUE.equals(shouldOverride.invoke(pageUrl));
            }
        });
        // Loading starts only after the client is set, so the first page already goes through
        // handle().
        view.loadUrl(url);
        this.webView = view;
    }

    /** Stops the page and frees the WebView once the screen is gone. */
    public final void destroy() {
        WebView view = (WebView) this.webView;
        view.stopLoading();
        view.destroy();
    }
}
