/*
 * Value wrapper around an Android LocaleList; equals, hashCode and toString all defer to the
 * wrapped list, so wrappers of equal lists behave as the same map key.
 */
package app.core;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        LocaleListWrapper localeListWrapper = (LocaleListWrapper) obj;
        LocaleList localeList = localeListWrapper.localeList;
        return this.localeList.equals(localeList);
    }

    @Override
    public final int hashCode() {
        // Agrees with equals because both use only the wrapped list.
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
