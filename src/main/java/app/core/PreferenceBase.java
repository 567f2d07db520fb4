/*
 * Base for preference components whose single storage field means different things depending on
 * the constructor: an arbitrary Serializable, an encryption mode, or a list that collects lazy
 * values. The get, put, parse, transform and validate hooks throw UnsupportedOperationException
 * unless a subclass overrides them.
 */
package app.core;

import com.caltarex.core.preferences.Preferences;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public abstract class PreferenceBase {
    public final Serializable storage;

    public PreferenceBase(Serializable serializable) {
        this.storage = serializable;
    }

    public void runOnIoThread(InternalErrorsHelper internalErrorsHelper) {
        ErrorCategory errorCategory = ErrorCategory.IO;
        try {
            // Blocks until the task submitted under the IO category finishes. Any failure,
            // including interruption, is logged and not rethrown.
            internalErrorsHelper.submit(errorCategory, new BoundTask(this, 19)).get();
        } catch (Throwable th) {
            ErrorLogging.logThrowable(th);
        }
    }

    // Only value adapters (stores and key managers) override these; a dependency module has none.
    public Object getSetting(PreferenceStore preferenceStore, String key, Object value) {
        throw new UnsupportedOperationException(getClass().getName() + " is not a value adapter");
    }

    public PreferenceValue parse(ByteData data) throws InvalidDataException {
        throw new UnsupportedOperationException(getClass().getName() + " is not a value adapter");
    }

    public void putSetting(PreferenceStore preferenceStore, String key, Object value) {
        throw new UnsupportedOperationException(getClass().getName() + " is not a value adapter");
    }

    public PreferenceValue transform(PreferenceValue value) {
        throw new UnsupportedOperationException(getClass().getName() + " is not a value adapter");
    }

    public void validate(PreferenceValue value) throws GeneralSecurityException {
        throw new UnsupportedOperationException(getClass().getName() + " is not a value adapter");
    }

    public PreferenceBase(Preferences.EncryptionMode encryptionMode) {
        // A null mode is rejected before it becomes the storage.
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
        // By default there are no extras, and the returned map is immutable.
        return Collections.emptyMap();
    }

    public PreferenceBase() {
        this.storage = new ArrayList();
    }
}
