/*
 * A WebChromeClient that responds when a page asks to close its window by casting the host's
 * callback to CloseWindowCallback and calling close.
 */
package app.core;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class WebWindowChromeClient extends WebChromeClient {

    public final WebWindowHost host;

    public WebWindowChromeClient(WebWindowHost host) {
        super();
        this.host = host;
    }

    @Override
    public void onCloseWindow(WebView window) {
        ((CloseWindowCallback) host.callback).close();
    }
}
