/*
 * Shared entry point for app preferences: resolves a plain or encrypted SharedPreferences by
 * EncryptionMode, reads and writes booleans, and builds typed preference delegates. Writes made
 * through putBoolean or onValueWritten reach every registered change listener, each in its own
 * coroutine launched on this object's IO-dispatched scope. The listener set is static state
 * guarded by listenersLock. The five type hash constants are handed out under several accessor
 * names for the preference classes that match on them.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.caltarex.core.preferences.Preferences;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.coroutines.CoroutineContext;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class PreferenceStore implements CoroutineScope {
    public static final PreferenceStore INSTANCE = new PreferenceStore();
    /**
     * Both names refer to the same object.
     */
    public static final PreferenceStore instance = INSTANCE;
    /**
     * Fixed type hashes, returned unchanged by the accessors below.
     */
    private static final int booleanHashCode = 344809556;
    public static final Object listenersLock = new Object();
    /**
     * Insertion-ordered; added to, removed from and iterated only while holding listenersLock.
     */
    public static final LinkedHashSet listeners = new LinkedHashSet();
    private static final int stringHashCode = 1195259493;
    private static final int integerHashCode = -2056817302;
    private static final int longHashCode = 398795216;
    private static final int floatHashCode = -527879800;
    public final CoroutineScope scope;

    public PreferenceStore() {
        // Every coroutine launched with this object as scope runs on the IO dispatcher.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.io);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    public static void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        IntrinsicsShortcuts.m(listener, "listener");
        synchronized (listenersLock) {
            // Registering the same listener twice keeps one entry.
            listeners.add(listener);
        }
    }

    public static boolean getBoolean(Preferences.EncryptionMode encryptionMode, String key, boolean defaultValue) {
        IntrinsicsShortcuts.m(encryptionMode, "encryptionMode");
        IntrinsicsShortcuts.m(key, "key");
        SharedPreferences sharedPreferences = getSharedPreferences(encryptionMode);
        try {
            return sharedPreferences.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            e.printStackTrace();
            // A value stored as an int instead of a boolean is read as true when nonzero; a stored
            // 1 gives true, 0 gives false.
            return sharedPreferences.getInt(key, 0) != 0;
        }
    }

    public static final int getBooleanHashCode() {
        return booleanHashCode;
    }

    public static final int getFloatHashCode() {
        return floatHashCode;
    }

    public static final int getIntegerHashCode() {
        return integerHashCode;
    }

    public static final int getLongHashCode() {
        return longHashCode;
    }

    public static SharedPreferences getSharedPreferences(Preferences.EncryptionMode encryptionMode) {
        SharedPreferences sharedPreferences;
        // A null mode throws NullPointerException at the switch; the default branch is reached
        // only by a constant other than the two handled.
        switch (encryptionMode) {
            case ENCRYPTION_DISABLED:
                // The plain store is returned directly, without taking AppPrefs.mutex.
                sharedPreferences = AppPrefs.prefs;
                break;
            case ENCRYPTION_ENABLED:
                // The encrypted store is built once under AppPrefs.mutex and cached; first access
                // fails while the app context is not set.
                synchronized (AppPrefs.mutex) {
                    sharedPreferences = AppPrefs.cachedStore;
                    if (sharedPreferences == null) {
                        Context context = Intrinsics.appContext();
                        if (context == null) {
                            IntrinsicsShortcuts.i0("context");
                            throw null;
                        }
                        EncryptedPrefs encryptedPrefs = EncryptedPrefs.create(context);
                        sharedPreferences = encryptedPrefs;
                        AppPrefs.cachedStore = encryptedPrefs;
                    }
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return sharedPreferences;
    }

    public static final int getStringHashCode() {
        return stringHashCode;
    }

    public static final void notifyListeners(SharedPreferences sharedPreferences, String key) {
        LinkedHashSet registered = listeners;
        // Returns without taking the lock when no listener is registered.
        if (registered.size() == 0) {
            return;
        }
        synchronized (listenersLock) {
            Iterator it = registered.iterator();
            while (it.hasNext()) {
                // One PreferenceChangeTask per listener is launched with this instance as scope.
                CoroutineFactory.launch(INSTANCE, null, null, new PreferenceChangeTask((SharedPreferences.OnSharedPreferenceChangeListener) it.next(), sharedPreferences, key, null), 3);
            }
        }
    }

    public static void putBoolean(Preferences.EncryptionMode encryptionMode, String key, boolean value) {
        IntrinsicsShortcuts.m(encryptionMode, "encryptionMode");
        IntrinsicsShortcuts.m(key, "key");
        SharedPreferences sharedPreferences = getSharedPreferences(encryptionMode);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        if (edit != null) {
            SharedPreferences.Editor putBoolean = edit.putBoolean(key, value);
            if (putBoolean != null) {
                // apply() updates memory at once and writes to disk in the background.
                putBoolean.apply();
            }
        }
        // Listeners are notified even when edit() or putBoolean returned null.
        notifyListeners(sharedPreferences, key);
    }

    public static void addListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        registerListener(listener);
    }

    /**
     * The type hashes by slot, in the order the preference classes test them: the slot that
     * matches picks the adapter kind, first 0 (Boolean), second 1 (Float), third 2 (Integer),
     * fourth 3 (Long), fifth 4 (String).
     */
    public static int firstTypeHash() {
        return booleanHashCode;
    }

    public static int secondTypeHash() {
        return floatHashCode;
    }

    public static int thirdTypeHash() {
        return integerHashCode;
    }

    public static int fourthTypeHash() {
        return longHashCode;
    }

    public static int fifthTypeHash() {
        return stringHashCode;
    }

    /**
     * The same five slots under the names PrivacyPreferences tests them by, in its order
     * (kinds 0, 4, 2, 3, 1). Each returns the hash of the type its kind stores, so a Boolean
     * preference gets kind 0 there as everywhere else, whatever the name says.
     */
    public static int stringTypeCode() {
        return booleanHashCode;
    }

    public static int floatTypeCode() {
        return stringHashCode;
    }

    public static int intTypeCode() {
        return integerHashCode;
    }

    public static int longTypeCode() {
        return longHashCode;
    }

    public static int booleanTypeCode() {
        return floatHashCode;
    }

    /**
     * Both accessors return the same store as getSharedPreferences for the mode.
     */
    public static SharedPreferences getPreferences(Preferences.EncryptionMode encryptionMode) {
        return getSharedPreferences(encryptionMode);
    }

    public static SharedPreferences getPreference(Preferences.EncryptionMode encryptionMode) {
        return getSharedPreferences(encryptionMode);
    }

    /**
     * Tells the registered listeners that key changed in the given file.
     */
    public static void onValueWritten(SharedPreferences sharedPreferences, String key) {
        notifyListeners(sharedPreferences, key);
    }

    /**
     * A delegate for an unencrypted preference whose type follows the default value's class
     * (Boolean, Float, Integer, Long or String); any other class throws PreferenceTypeException.
     */
    public static <T> PreferenceDelegate<T> preference(String key, T defaultValue) {
        int kind;
        if (defaultValue instanceof Boolean) {
            kind = 0;
        } else if (defaultValue instanceof Float) {
            kind = 1;
        } else if (defaultValue instanceof Integer) {
            kind = 2;
        } else if (defaultValue instanceof Long) {
            kind = 3;
        } else if (defaultValue instanceof String) {
            kind = 4;
        } else {
            // A null default value reports its type as "null".
            String typeName = defaultValue == null ? "null" : defaultValue.getClass().getName();
            throw new PreferenceTypeException("Preferences for type " + typeName + " not found");
        }
        // Delegates made here always use the unencrypted store.
        return new PreferenceDelegate<>(INSTANCE, new PreferenceAdapter(Preferences.EncryptionMode.ENCRYPTION_DISABLED, kind), key, defaultValue);
    }

    public static void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        IntrinsicsShortcuts.m(listener, "listener");
        synchronized (listenersLock) {
            // Removing a listener that was never registered does nothing.
            listeners.remove(listener);
        }
    }
}
