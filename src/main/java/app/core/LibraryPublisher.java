package app.core;

import java.util.Iterator;
import java.util.Set;

/**
 * Builds the user-agent string of the libraries in use: "name/version" pairs joined by spaces,
 * the container's libraries first, then those registered at run time.
 */
public final class LibraryPublisher {
    private final String containerUserAgent;
    private final LibraryRegistry registry;

    public LibraryPublisher(Set libraries, LibraryRegistry registry) {
        // The container's set is joined once here; run-time registrations are read again on every
        // call.
        this.containerUserAgent = join(libraries);
        this.registry = registry;
    }

    public String getUserAgent() {
        Set<LibraryInfo> registered = registry.getRegisteredVersions();
        if (registered.isEmpty()) {
            return containerUserAgent;
        }
        String runtime = join(registered);
        // No leading space when the container's set was empty.
        return containerUserAgent.isEmpty() ? runtime : containerUserAgent + ' ' + runtime;
    }

    private static String join(Set libraries) {
        StringBuilder sb = new StringBuilder();
        Iterator it = libraries.iterator();
        while (it.hasNext()) {
            LibraryInfo library = (LibraryInfo) it.next();
            sb.append(library.name).append('/').append(library.version);
            // A space only between pairs: {a/1, b/2} joins to "a/1 b/2".
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
