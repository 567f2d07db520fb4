package app.core;

import android.content.SharedPreferences;

import com.caltarex.core.preferences.Preferences;

import java.util.Objects;

/**
 * Reads and writes one value type in the SharedPreferences file of the encryption mode. kind
 * picks the type: 0 boolean, 1 float, 2 int, 3 long, anything else string. A missing key reads
 * as the default, and a null default as false, 0 or "".
 */
public class PreferenceAdapter {
    public final Preferences.EncryptionMode mode;
    public final int kind;

    /**
     * For subclasses that do their own reading and writing.
     */
    public PreferenceAdapter(Preferences.EncryptionMode mode) {
        // Kind -1 falls into the string branch of read and write unless a subclass overrides them.
        this(mode, -1);
    }

    public PreferenceAdapter(Preferences.EncryptionMode mode, int kind) {
        // mode picks the SharedPreferences file, so it is required.
        Objects.requireNonNull(mode, "mode");
        this.mode = mode;
        this.kind = kind;
    }

    public Object read(PreferenceStore store, String key, Object defaultValue) {
        switch (this.kind) {
            case 0:
                // Booleans are read through the store's own getter, not from the raw
                // SharedPreferences.
                return PreferenceStore.getBoolean(this.mode, key, defaultValue != null && (Boolean) defaultValue);
            case 1:
                // The default must be the exact box for the kind. For example, a Float default
                // with kind 2 throws ClassCastException.
                return PreferenceStore.getPreferences(this.mode).getFloat(key, defaultValue != null ? (Float) defaultValue : 0.0f);
            case 2:
                return PreferenceStore.getPreferences(this.mode).getInt(key, defaultValue != null ? (Integer) defaultValue : 0);
            case 3:
                return PreferenceStore.getPreferences(this.mode).getLong(key, defaultValue != null ? (Long) defaultValue : 0L);
            default:
                String value = PreferenceStore.getPreferences(this.mode).getString(key, defaultValue != null ? (String) defaultValue : "");
                // String reads never return null. A null result becomes "".
                return value == null ? "" : value;
        }
    }

    /**
     * Stores the value (a null value throws) and tells the store's listeners about the key.
     */
    public void write(PreferenceStore store, String key, Object value) {
        // Checked before any editor is opened, so nothing is half-written.
        if (value == null) {
            throw new NullPointerException("value");
        }
        if (this.kind == 0) {
            // Booleans go through the store and return here, so onValueWritten below is not called
            // for them.
            PreferenceStore.putBoolean(this.mode, key, (Boolean) value);
            return;
        }
        SharedPreferences preferences = PreferenceStore.getPreferences(this.mode);
        SharedPreferences.Editor editor = preferences.edit();
        switch (this.kind) {
            case 1:
                // Writes accept any Number and convert it, unlike reads. An Integer 3 with kind 1
                // is stored as 3.0f.
                editor.putFloat(key, ((Number) value).floatValue());
                break;
            case 2:
                editor.putInt(key, ((Number) value).intValue());
                break;
            case 3:
                editor.putLong(key, ((Number) value).longValue());
                break;
            default:
                // A non-String value throws ClassCastException here, before apply, so nothing is
                // saved.
                editor.putString(key, (String) value);
                break;
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
        // Listeners are told after apply, so anything they read sees the new value.
        PreferenceStore.onValueWritten(preferences, key);
    }
}
