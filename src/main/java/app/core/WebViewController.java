/*
 * Builds and owns one WebView that fills its parent below a toolbar margin, with JavaScript and
 * DOM storage on, and routes the view's client events to the stored callbacks. onUrl and onError
 * are held untyped and invoked through call, which takes either a one-argument or a no-argument
 * Kotlin function. canGoBack, goBack and destroy forward to the view, and destroy detaches it
 * first.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.caltarex.vpn.util.WebViewError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A WebView showing one page in the app: each link goes to onUrl first, which answers true when
 * it handled the link itself (web links stay in the page); the page finishing calls onPageLoaded;
 * a failed main page calls onError with its WebViewError.
 */
public final class WebViewController {
    public final Object webView;
    public final Function0 onPageLoaded;
    public final Object onUrl;
    public final Object onError;

    public WebViewController(Context context, String url, Function0 onPageLoaded, Object onUrl, Object onError) {
        this.onPageLoaded = onPageLoaded;
        this.onUrl = onUrl;
        this.onError = onError;
        // The view is created and the page requested in the constructor, so loading starts before
        // the controller is attached anywhere.
        WebView view = new WebView(context);
        this.webView = view;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Below the screen's 56dp toolbar, which shares the root with the page.
        params.topMargin = (int) (56 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(params);
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setDomStorageEnabled(true);
        view.setWebViewClient(new Client());
        view.loadUrl(url);
    }

    public boolean canGoBack() {
        return ((WebView) this.webView).canGoBack();
    }

    public void goBack() {
        ((WebView) this.webView).goBack();
    }

    public void destroy() {
        WebView view = (WebView) this.webView;
        // A view that is not inside a ViewGroup is destroyed without being detached.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.destroy();
    }

    /**
     * Passes argument only to a Function1; a Function0 is called without it, and any other object,
     * including null, yields null without a call.
     */
    private static Object call(Object callback, Object argument) {
        if (callback instanceof Function1) {
            return ((Function1) callback).invoke(argument);
        } else if (callback instanceof Function0) {
            return ((Function0) callback).invoke();
        }
        return null;
    }

    private final class Client extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Only a Boolean TRUE result stops the WebView's own load; null, false or a
            // non-Boolean result lets the page follow the link.
            return Boolean.TRUE.equals(call(onUrl, request.getUrl().toString()));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // onPageLoaded may be null, and then finished pages are ignored.
            if (onPageLoaded != null) {
                onPageLoaded.invoke();
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Failures of subresources such as images are ignored; only a main-frame failure has
            // its code mapped through WebViewError and reaches onError.
            if (request.isForMainFrame()) {
                call(onError, WebViewError.Companion.fromCode(error.getErrorCode()));
            }
        }
    }
}
