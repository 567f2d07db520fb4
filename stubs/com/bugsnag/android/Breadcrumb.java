// Stand-in for Bugsnag's com.bugsnag.android.Breadcrumb: a manual breadcrumb with its message and
// the time it was left.
package com.bugsnag.android;

import java.util.Date;

/**
 * Has no type or metadata, unlike Bugsnag's Breadcrumb.
 */
public final class Breadcrumb {
    public final String message;
    public final Date timestamp;
    public final Logger logger;

    public Breadcrumb(String message, Logger logger) {
        this.message = message;
        this.timestamp = new Date();
        this.logger = logger;
    }

    @Override
    public String toString() {
        return message;
    }
}
