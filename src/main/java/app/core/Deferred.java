package app.core;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * A response body whose text is read once, when asked for; the body behind it is okhttp's.
 */
public abstract class Deferred extends ResponseBody {

    /** The whole body decoded as text; the body is closed afterwards. */
    public String readString() throws IOException {
        // okhttp's string() reads and closes the body, so only one of these can be called, once,
        // per body.
        return string();
    }

    public String readText() throws IOException {
        return string();
    }
}
