package app.core;

import android.app.Activity;
import android.graphics.Rect;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.function.Consumer;

/**
 * One reflective check that the device's window extensions can be used, through the given class
 * loader; WindowLayoutProvider runs kinds 3, 1, 2, 0 in turn. A class or method that is missing or
 * has another shape fails the check.
 */
public final class ExtensionCheck implements Computation {
    static final String PROVIDER = "androidx.window.extensions.WindowExtensionsProvider";
    static final String EXTENSIONS = "androidx.window.extensions.WindowExtensions";
    static final String LAYOUT_COMPONENT = "androidx.window.extensions.layout.WindowLayoutComponent";
    static final String FOLDING_FEATURE = "androidx.window.extensions.layout.FoldingFeature";

    public final ClassLoader loader;
    public final int kind;

    public ExtensionCheck(ClassLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        try {
            // Every kind gives a Boolean; a missing class or method gives false instead of
            // throwing.
            switch (kind) {
                case 3:
                    // The provider hands out the extensions.
                    return returns(loader.loadClass(PROVIDER).getDeclaredMethod("getWindowExtensions"), loader.loadClass(EXTENSIONS));
                case 1:
                    // The extensions hand out the window layout component.
                    return returns(loader.loadClass(EXTENSIONS).getMethod("getWindowLayoutComponent"), loader.loadClass(LAYOUT_COMPONENT));
                case 2: {
                    // The component takes and drops layout listeners.
                    Class<?> component = loader.loadClass(LAYOUT_COMPONENT);
                    Method add = component.getMethod("addWindowLayoutInfoListener", Activity.class, Consumer.class);
                    Method remove = component.getMethod("removeWindowLayoutInfoListener", Consumer.class);
                    return Modifier.isPublic(add.getModifiers()) && Modifier.isPublic(remove.getModifiers());
                }
                // Any kind other than 3, 1 and 2 checks the folding feature.
                default: {
                    // A folding feature reports its bounds, type and state.
                    Class<?> feature = loader.loadClass(FOLDING_FEATURE);
                    // Return types must match exactly: int passes, Integer does not.
                    return returns(feature.getMethod("getBounds"), Rect.class)
                            && returns(feature.getMethod("getType"), int.class)
                            && returns(feature.getMethod("getState"), int.class);
                }
            }
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return false;
        }
    }

    private static boolean returns(Method method, Class<?> type) {
        // Compared with equals, not isAssignableFrom, so a method that returns a subtype fails.
        return Modifier.isPublic(method.getModifiers()) && method.getReturnType().equals(type);
    }
}
