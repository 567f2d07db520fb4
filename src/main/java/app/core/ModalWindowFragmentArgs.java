/*
 * Immutable pair of a url and a toolbar title, passed to a fragment through a Bundle. fromBundle
 * rebuilds the pair from a Bundle, requiring both keys to be present and both values non-null, and
 * throws IllegalArgumentException otherwise. equals, hashCode and toString treat the two strings
 * as the whole value.
 */
package app.core;

import android.os.Bundle;

public final class ModalWindowFragmentArgs implements CallbackMarker {
    public static final ArgsCompanion Companion = new ArgsCompanion();
    public final String toolbarTitle;
    public final String url;

    public ModalWindowFragmentArgs(String url, String toolbarTitle) {
        this.url = url;
        this.toolbarTitle = toolbarTitle;
    }

    public static final ModalWindowFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The loader is set before any read so the Bundle unparcels its contents with this class's
        // loader.
        bundle.setClassLoader(ModalWindowFragmentArgs.class.getClassLoader());
        // Presence is checked apart from nullness, so a key stored with a null value gets the
        // non-null message rather than the missing one. The url is checked first, so when both
        // keys are absent only the url error is reported.
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String url = bundle.getString("url");
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("toolbarTitle")) {
            throw new IllegalArgumentException("Required argument \"toolbarTitle\" is missing and does not have an android:defaultValue");
        }
        String toolbarTitle = bundle.getString("toolbarTitle");
        if (toolbarTitle != null) {
            return new ModalWindowFragmentArgs(url, toolbarTitle);
        }
        throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ModalWindowFragmentArgs) {
                ModalWindowFragmentArgs args = (ModalWindowFragmentArgs) other;
                return Intrinsics.areEqual(this.url, args.url) && Intrinsics.areEqual(this.toolbarTitle, args.toolbarTitle);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines as 31 * url + title: with a url hash of 2 and a title hash of 5 the result is
        // 67. Overflow wraps silently.
        return this.toolbarTitle.hashCode() + (this.url.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ModalWindowFragmentArgs(url=");
        sb.append(this.url);
        sb.append(", toolbarTitle=");
        return CodeUtils.appendStringChar(sb, this.toolbarTitle, ')');
    }
}
