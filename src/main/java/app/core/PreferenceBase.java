package app.core;

import com.caltarex.core.preferences.Preferences;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * storage holds a list of lazies when built with no arguments, an encryption mode, or any given
 * value.
 */
public abstract class PreferenceBase {
    public final Serializable storage;

    public PreferenceBase(Serializable serializable) {
        this.storage = serializable;
    }

    public void runOnIoThread(InternalErrorsHelper internalErrorsHelper) {
        ErrorCategory errorCategory = ErrorCategory.IO;
        try {
            // Blocks until the IO task finishes. Any failure, interruption included, is only
            // logged and not rethrown.
            internalErrorsHelper.submit(errorCategory, new BoundTask(this, 19)).get();
        } catch (Throwable th) {
            ErrorLogging.logThrowable(th);
        }
    }

    public abstract Object getSetting(PreferenceStore preferenceStore, String key, Object value);

    public abstract PreferenceValue parse(ByteData data) throws InvalidDataException;

    public abstract void putSetting(PreferenceStore preferenceStore, String key, Object value);

    public abstract PreferenceValue transform(PreferenceValue value);

    public abstract void validate(PreferenceValue value) throws GeneralSecurityException;

    public PreferenceBase(Preferences.EncryptionMode encryptionMode) {
        NullChecks.checkNotNull(encryptionMode, "mode");
        this.storage = encryptionMode;
    }

    public LazyValue createLazy(Computation computation) {
        ComputationWrapper wrapper = new ComputationWrapper(computation, 0);
        LazyValue lazyValue = new LazyValue(wrapper);
        ((ArrayList) this.storage).add(lazyValue);
        return lazyValue;
    }

    public Map getExtras() {
        // The default has no extras. The returned map is immutable.
        return Collections.emptyMap();
    }

    public PreferenceBase() {
        this.storage = new ArrayList();
    }
}
