package app.core;

import android.content.Context;

import java.lang.reflect.Field;

/**
 * The application context as screens read it: the one the Application stores in
 * ServiceLocator.appContext, taken when this class is first used (after the Application started).
 * It is read by name because ServiceLocator may be left out of the build.
 */
public final class AppContext {
    /**
     * This is null when ServiceLocator is absent or its field is unset when this class loads; it
     * is never read again.
     */
    public static Context context = read();

    private AppContext() {
    }

    private static Context read() {
        try {
            Field field = Class.forName("app.core.ServiceLocator").getField("appContext");
            // appContext is a static field, hence the null receiver.
            return (Context) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
