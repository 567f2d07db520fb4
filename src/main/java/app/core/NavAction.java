/*
 * An action with an integer id a, optional NavActionOptions and an optional Bundle of default
 * arguments. Equality and hashing look inside the bundle's entries rather than relying on the
 * bundle object alone. toString shows only the id in hex and the options.
 */
package app.core;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.Set;

public final class NavAction {
    public final int a;
    public NavActionOptions navOptions;
    public Bundle defaultArguments;

    public NavAction(int a) {
        this.a = a;
        this.navOptions = null;
        this.defaultArguments = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && (other instanceof NavAction)) {
            NavAction that = (NavAction) other;
            // The ids and options must match first. The bundles are then compared with
            // IntrinsicsShortcuts.e, and if that fails, entry by entry below.
            if (this.a == that.a && IntrinsicsShortcuts.e(this.navOptions, that.navOptions)) {
                if (IntrinsicsShortcuts.e(this.defaultArguments, that.defaultArguments)) {
                    return true;
                }
                // The entry-by-entry check walks only this bundle's keys. A null bundle here never
                // matches a bundle that failed the first check, an empty bundle here matches any
                // bundle, and keys that exist only in the other bundle are never looked at.
                BaseBundle baseBundle = this.defaultArguments;
                if (baseBundle != null) {
                    Set<String> keySet = baseBundle.keySet();
                    if (keySet != null) {
                        if (keySet.isEmpty()) {
                            return true;
                        }
                        for (String key : keySet) {
                            BaseBundle thisBundle = this.defaultArguments;
                            Object thisValue = thisBundle != null ? thisBundle.get(key) : null;
                            BaseBundle thatBundle = that.defaultArguments;
                            Object thatValue = thatBundle != null ? thatBundle.get(key) : null;
                            if (!IntrinsicsShortcuts.e(thisValue, thatValue)) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 31 times the id's hash plus the options' hash (0 if null). Each default value
        // is then folded in as result * 31 + value hash, with null counting as 0, and the keys
        // themselves add nothing. Example: a = 2, no options and no bundle gives 62. Because the
        // fold is order-sensitive, the result depends on keySet iteration order.
        int result = (31 * Integer.hashCode(this.a)) + (this.navOptions != null ? this.navOptions.hashCode() : 0);
        BaseBundle baseBundle = this.defaultArguments;
        if (baseBundle != null) {
            Set<String> keySet = baseBundle.keySet();
            if (keySet != null) {
                for (String str : keySet) {
                    int i = result * 31;
                    BaseBundle bundle = this.defaultArguments;
                    Object defaultValue = bundle != null ? bundle.get(str) : null;
                    result = i + (defaultValue != null ? defaultValue.hashCode() : 0);
                }
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(NavAction.class.getSimpleName());
        // Example: a = 255 prints NavAction(0xff), followed by the options only if they are set.
        // Default arguments are never printed.
        sb.append("(0x");
        sb.append(Integer.toHexString(this.a));
        sb.append(")");
        if (this.navOptions != null) {
            sb.append(" navOptions=");
            sb.append(this.navOptions);
        }
        String sb2 = sb.toString();
        IntrinsicsShortcuts.l(sb2, "sb.toString()");
        return sb2;
    }
}
