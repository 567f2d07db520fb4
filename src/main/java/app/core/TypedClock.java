/*
 * Small object implementing many interfaces through a single type code. now reports
 * SystemClock.elapsedRealtime, milliseconds since boot including deep sleep, which wall-clock
 * changes do not affect. name maps the type code to a label string; only codes 2, 5, 6 and 9 to 13
 * have their own labels. Every other code, including 1 from the second constructor, falls to the
 * default label.
 */
package app.core;

import android.animation.ValueAnimator;
import android.os.SystemClock;

public final class TypedClock implements Flowable, NavigationEventSource, TypeProvider, Labeled, ConnectionEventSource, Keyed, Described, Chainable {
    public final int type;

    public TypedClock(final int type) {
        this.type = type;
    }

    /**
     * Both arguments are ignored; the type is always 1.
     */
    public TypedClock(final int[] values, final ValueAnimator valueAnimator) {
        this.type = 1;
    }

    /**
     * Rejects a null value, tag or verification mode, then builds the property with the current
     * LogTags handler.
     */
    public static LazyProperty createLazyProperty(final Object value, final String tag, final int verificationMode) {
        final LogTags handler = LogTags.get();
        Intrinsics.checkNotNullParameter(value, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        HashUtils.checkNotNullEnum(verificationMode, "verificationMode");
        return new LazyProperty(value, tag, verificationMode, handler);
    }

    @Override
    public long now() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public String name() {
        switch (this.type) {
            // Reached for any code without its own case, such as 0, 1, 3, 4, 7 or 8.
            default: {
                return "ipSec";
            }
            case 13: {
                return "success";
            }
            case 12: {
                return "vpnAppMainScreen";
            }
            case 11: {
                return "resumeSafeDownloadDialog";
            }
            case 10: {
                return "menu";
            }
            case 9: {
                return "addressBarDialogServer";
            }
            case 6: {
                return "enabled";
            }
            case 5: {
                return "current";
            }
            case 2: {
                return "billingUnavailable";
            }
        }
    }
}
