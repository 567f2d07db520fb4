/*
 * Directions for a nav graph action id plus an argument bundle, which the one-argument constructor
 * leaves empty. Equality and the hash use only the id. Two directions with the same id but
 * different arguments therefore count as equal.
 */
package app.core;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Navigation by an action id of the nav graph, with the arguments the destination reads (none for
 * most actions).
 */
public final class ActionIdDirections implements NavDirections {
    public final int actionId;
    public final Bundle arguments;

    public ActionIdDirections(int actionId) {
        this(actionId, new Bundle());
    }

    public ActionIdDirections(int actionId, Bundle arguments) {
        this.actionId = actionId;
        this.arguments = arguments;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // The stored bundle itself is returned, so a caller that changes it also changes these
        // directions' arguments.
        return this.arguments;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ActionIdDirections && ((ActionIdDirections) other).actionId == this.actionId;
    }

    @Override
    public int hashCode() {
        return 31 + this.actionId;
    }

    @Override
    public String toString() {
        return "ActionIdDirections(actionId=" + this.actionId + ")";
    }
}
