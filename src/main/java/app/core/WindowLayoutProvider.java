/*
 * Supplies a window layout component from the value held in windowLayoutLazy. It checks whether
 * the extension is present by running four reflective checks through checkReflective.
 */
package app.core;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowLayoutProvider {

    public static final LazyValue windowLayoutLazy;

    static {
        WindowLayoutFactory factory = WindowLayoutFactory.INSTANCE;
        windowLayoutLazy = new LazyValue(factory);

    }


    /**
     * The checks run in the order 3, 1, 2, 0 and stop at the first one that fails, so the result
     * is true only when all four report true.
     */
    public static final boolean isExtensionPresent(ClassLoader loader) {
        ExtensionCheck extension = new ExtensionCheck(loader, 3);
        if (!checkReflective(extension)) return false;


        extension = new ExtensionCheck(loader, 1);
        if (!checkReflective(extension)) return false;


        extension = new ExtensionCheck(loader, 2);
        if (!checkReflective(extension)) return false;


        extension = new ExtensionCheck(loader, 0);
        if (!checkReflective(extension)) return false;


        return true;
    }

    public static WindowLayoutComponent getWindowLayoutComponent() {
        return (WindowLayoutComponent) windowLayoutLazy.getValue();
    }

    /**
     * Returns false when compute throws ClassNotFoundException or NoSuchMethodException. Any other
     * exception propagates, and a null result fails the Boolean unboxing with a
     * NullPointerException.
     */
    public static boolean checkReflective(Computation check) {
        boolean result = false;
        try {
            // The check may throw these undeclared; the dead throws let them be caught here.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (false) {
                throw (NoSuchMethodException) null;
            }
            result = (Boolean) check.compute();

        } catch (ClassNotFoundException | NoSuchMethodException localThrowable) {
        }
        return result;
    }
}
