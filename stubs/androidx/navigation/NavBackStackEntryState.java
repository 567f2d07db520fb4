// Stand-in for androidx.navigation.NavBackStackEntryState: what a back stack entry keeps across
// re-creation (its id, screen id, arguments and saved state), as a Parcelable.
package androidx.navigation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.NavBackStackEntry;

public final class NavBackStackEntryState implements Parcelable {
    public final String id;
    public final int destinationId;
    public final Bundle args;
    public final Bundle savedState;

    public NavBackStackEntryState(NavBackStackEntry entry) {
        this.id = entry.id;
        this.destinationId = entry.destination.id;
        this.args = entry.getArguments();
        this.savedState = entry.getSavedState() != null ? new Bundle(entry.getSavedState()) : new Bundle();
    }

    private NavBackStackEntryState(Parcel in) {
        this.id = in.readString();
        this.destinationId = in.readInt();
        this.args = in.readBundle(NavBackStackEntryState.class.getClassLoader());
        this.savedState = in.readBundle(NavBackStackEntryState.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeInt(destinationId);
        out.writeBundle(args);
        out.writeBundle(savedState);
    }

    public static final Creator<NavBackStackEntryState> CREATOR = new Creator<NavBackStackEntryState>() {
        @Override
        public NavBackStackEntryState createFromParcel(Parcel in) {
            return new NavBackStackEntryState(in);
        }

        @Override
        public NavBackStackEntryState[] newArray(int size) {
            return new NavBackStackEntryState[size];
        }
    };
}
