package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The cookies the app's HTTP client keeps between calls, in memory for the process: a cookie a
 * server sets is sent back on later requests it matches, until it expires or is replaced.
 */
public final class ObjectCache implements CookieJar {
    // Keyed by name, domain and path, the identity a new cookie replaces an old one by.
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        for (Cookie cookie : received) {
            // A cookie with the same name, domain and path replaces the old one in place; an
            // already expired one replaces it and is dropped on the next load.
            cookies.put(cookie.name() + '\n' + cookie.domain() + '\n' + cookie.path(), cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        long now = System.currentTimeMillis();
        List<Cookie> matching = new ArrayList<>();
        for (Iterator<Cookie> it = cookies.values().iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            // Expired cookies are pruned here, on load, never on save.
            if (cookie.expiresAt() < now) {
                it.remove();
            } else if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }
}
