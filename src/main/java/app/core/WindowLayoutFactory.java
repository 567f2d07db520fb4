package app.core;

import androidx.window.extensions.layout.WindowLayoutComponent;

import kotlin.jvm.functions.Function0;

/**
 * Makes the device's window layout component for WindowLayoutProvider's lazy value, or null when
 * the device ships no usable window extensions.
 */
public final class WindowLayoutFactory implements Function0<Object> {
    public static final WindowLayoutFactory INSTANCE = new WindowLayoutFactory();

    @Override
    public Object invoke() {
        ClassLoader loader = WindowLayoutProvider.class.getClassLoader();
        // A null loader is the boot class loader; both cases, and absent extension classes, yield
        // null before any reflection.
        if (loader == null || !WindowLayoutProvider.isExtensionPresent(loader)) {
            return null;
        }
        try {
            // getWindowExtensions is static, hence invoke with a null receiver.
            Object extensions = loader.loadClass(ExtensionCheck.PROVIDER).getDeclaredMethod("getWindowExtensions").invoke(null);
            return (WindowLayoutComponent) extensions.getClass().getMethod("getWindowLayoutComponent").invoke(extensions);
        } catch (ReflectiveOperationException | UnsupportedOperationException e) {
            return null;
        }
    }
}
