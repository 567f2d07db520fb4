// Stand-in for androidx.lifecycle.OnLifecycleEvent (lifecycle-common): marks an observer method to
// be called on the given event (the app's Lifecycle.Event copy, app.core.LifecycleEvent).
package androidx.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.core.LifecycleEvent;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnLifecycleEvent {
    LifecycleEvent value();
}
