/*
 * Navigation directions that carry only a destination action id. a() returns a Bundle created
 * empty with each instance, b() returns the id, and equality, hashing and the string form depend
 * on the id alone.
 */
package app.core;

import android.os.Bundle;

public final class ActionOnlyNavDirections implements ShortNamedNavDirections {
    public final int actionId;
    public final Bundle arguments = new Bundle();

    public ActionOnlyNavDirections(int i) {
        this.actionId = i;
    }

    @Override
    public final Bundle a() {
        return this.arguments;
    }

    @Override
    public final int b() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only actionId is compared, so the argument bundle plays no part in equality.
        return obj != null && ActionOnlyNavDirections.class == obj.getClass() && this.actionId == ((ActionOnlyNavDirections) obj).actionId;
    }

    @Override
    public final int hashCode() {
        return this.actionId + 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionOnlyNavDirections(actionId=");
        sb.append(this.actionId);
        sb.append(')');
        return sb.toString();
    }
}
