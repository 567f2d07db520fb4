package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The crash reporter's current user; observers hear when it changes.
 */
public final class UserStore {
    public volatile UserInfo user = new UserInfo(null, null, null);
    public final CopyOnWriteArrayList<Function1> observers = new CopyOnWriteArrayList<>();

    public void notifyChanged() {
        UserInfo current = user;
        for (Function1 observer : observers) {
            observer.invoke(current);
        }
    }
}
