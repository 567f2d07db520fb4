package app.core;

import android.content.Intent;
import android.net.Uri;

/**
 * What a deep link is matched against: the uri, action and type of an intent.
 */
public final class DeepLinkRequest {
    public final Uri uri;
    public final String action;
    public final String mimeType;

    public DeepLinkRequest(Intent intent) {
        // uri, action and type are each null when the intent does not carry them.
        this.uri = intent.getData();
        this.action = intent.getAction();
        this.mimeType = intent.getType();
    }
}
