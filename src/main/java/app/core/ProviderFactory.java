/*
 * Serves several interfaces from one class, with kind picking the behavior where it varies. Static
 * helpers turn strings and files into okio paths. getInstance builds JCA objects, optionally from
 * a given provider. The remaining methods return fixed values: an event name, a name per kind, a
 * new single-thread executor holder, and no parameters.
 */
package app.core;

import java.io.File;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import okio.Buffer;
import okio.Path;

public final class ProviderFactory implements AlgorithmFactory, ComponentInstanceProvider, Identified, ReadableSource, Logged, Leveled, Tagged, AnalyticsEvent, Grouped, Parameterized, EntryPoint, LogInType {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Writes the string into an okio Buffer as UTF-8 and lets PathSupport parse it, passing
     * normalize through unchanged.
     */
    public static Path pathOf(String path, boolean normalize) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        Buffer buffer = new Buffer();
        buffer.writeUtf8(path);
        return PathSupport.toPath(buffer, normalize);
    }

    /**
     * Uses the File's path text as given, without normalizing it.
     */
    public static Path pathOf(File file) {
        String path = file.toString();
        Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
        return pathOf(path, false);
    }

    public void debug(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Only the level check remains; the message itself is not written anywhere
        isEnabledFor(LogLevel.DEBUG);
    }

    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Kind 9 yields a Cipher, kind 10 a KeyPairGenerator and every other kind a Signature. A
        // null provider leaves the choice to the installed providers in preference order.
        switch (this.kind) {
            case 9:
                return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
            case 10:
                return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
            default:
                return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
        }
    }

    public boolean isEnabledFor(LogLevel level) {
        // True for every level that is NONE or comes after it in LogLevel's declaration order.
        return LogLevel.NONE.compareTo(level) <= 0;
    }

    @Override
    public String getEventName() {
        return "MultiwindowModeStarted";
    }

    @Override
    public Object get() {
        // Each call creates a new single-thread executor, so holders never share a worker thread.
        return new ExecutorHolder(Executors.newSingleThreadExecutor(), 4);
    }

    @Override
    public String getName() {
        // Kinds without a case, such as 3 or 25, fall through to the default name.
        switch (this.kind) {
            case 0:
                return "promoCode";
            case 1:
                return "remoteTabsZeroScreen";
            case 2:
                return "settingsShortcut";
            case 6:
                return "average";
            case 19:
                return "wifi";
            case 20:
                return "google";
            case 22:
                return "noConnection";
            case 23:
                return "enabled";
            case 24:
                return "partiallyEnabled";
            case 27:
                return "bottomMenuGetPremiumButton";
            case 28:
                return "downloadingThreads";
            default:
                return "newDownloadAndroidDownloadsFolder";
        }
    }

    @Override
    public Map getParameters() {
        // Callers get null here, not an empty map.
        return null;
    }
}
