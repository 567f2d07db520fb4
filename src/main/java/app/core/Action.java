/*
 * These directions carry only an action id. getArguments returns a new empty Bundle on each call.
 * Equality and the hash depend on the id alone, so for actionId 5 the hash is 31 + 5 = 36 and
 * every Action with id 5 is equal.
 */
package app.core;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * An argument-less navigation action (ActionOnlyNavDirections), as the login screen builds them.
 */
public final class Action implements NavDirections {
    public final int actionId;

    public Action(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Action && ((Action) other).actionId == this.actionId;
    }

    @Override
    public int hashCode() {
        return 31 + this.actionId;
    }

    @Override
    public String toString() {
        return "ActionOnlyNavDirections(actionId=" + this.actionId + ")";
    }
}
