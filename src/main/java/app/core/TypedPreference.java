/*
 * Reads and writes one typed preference value through the static PreferenceStore, using the
 * encryption mode held by the base adapter. The type code stored at construction selects the same
 * case in read and in write. Reads turn a null default into a zero-like value. Boolean writes are
 * delegated to PreferenceStore.putBoolean. Every other write puts the value through an editor,
 * applies it and then calls PreferenceStore.onValueWritten for the key.
 */
package app.core;

import android.content.SharedPreferences;

import com.caltarex.core.preferences.Preferences;

public final class TypedPreference extends PreferenceAdapter {
    // 0 boolean, 1 float, 2 int, 3 long, anything else string
    public final int valueType;

    /**
     * Every branch makes the same null check on mode, after the base constructor has already
     * received it. The switch therefore changes nothing beyond that check, and the type code
     * matters only once it is stored.
     */
    public TypedPreference(Preferences.EncryptionMode mode, int i) {
        super(mode);
        this.valueType = i;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(mode, "mode");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(mode, "mode");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(mode, "mode");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(mode, "mode");
                return;
            default:
                Intrinsics.checkNotNullParameter(mode, "mode");
                return;
        }
    }

    @Override
    public final Object read(PreferenceStore preferenceStore, String str, Object obj) {
        switch (this.valueType) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(preferenceStore, "preferences");
                Intrinsics.checkNotNullParameter(str, "key");
                PreferenceStore preferenceStore2 = PreferenceStore.INSTANCE;
                preferenceStore2.getClass();
                // Boolean reads go through PreferenceStore.getBoolean, while the other types open
                // the SharedPreferences for the mode and read from it directly. A null default
                // becomes false.
                return PreferenceStore.getBoolean(this.mode, str, bool != null ? bool.booleanValue() : false);
            case 1:
                Float f = (Float) obj;
                Intrinsics.checkNotNullParameter(preferenceStore, "preferences");
                Intrinsics.checkNotNullParameter(str, "key");
                PreferenceStore preferenceStore3 = PreferenceStore.INSTANCE;
                preferenceStore3.getClass();
                Preferences.EncryptionMode encryptionMode = this.mode;
                Intrinsics.checkNotNullParameter(encryptionMode, "encryptionMode");
                // A null default becomes 0.0f, so reading a missing float key with a null default
                // returns 0.0.
                return PreferenceStore.getPreferences(encryptionMode).getFloat(str, f != null ? f.floatValue() : 0.0f);
            case 2:
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(preferenceStore, "preferences");
                Intrinsics.checkNotNullParameter(str, "key");
                PreferenceStore preferenceStore4 = PreferenceStore.INSTANCE;
                preferenceStore4.getClass();
                Preferences.EncryptionMode encryptionMode2 = this.mode;
                Intrinsics.checkNotNullParameter(encryptionMode2, "encryptionMode");
                // A null default becomes 0, as in the float case.
                return PreferenceStore.getPreferences(encryptionMode2).getInt(str, num != null ? num.intValue() : 0);
            case 3:
                Long l = (Long) obj;
                Intrinsics.checkNotNullParameter(preferenceStore, "preferences");
                Intrinsics.checkNotNullParameter(str, "key");
                PreferenceStore preferenceStore5 = PreferenceStore.INSTANCE;
                preferenceStore5.getClass();
                Preferences.EncryptionMode encryptionMode3 = this.mode;
                Intrinsics.checkNotNullParameter(encryptionMode3, "encryptionMode");
                // A null default becomes 0L.
                return PreferenceStore.getPreferences(encryptionMode3).getLong(str, l != null ? l.longValue() : 0L);
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(preferenceStore, "preferences");
                Intrinsics.checkNotNullParameter(str, "key");
                PreferenceStore preferenceStore6 = PreferenceStore.INSTANCE;
                preferenceStore6.getClass();
                Preferences.EncryptionMode encryptionMode4 = this.mode;
                Intrinsics.checkNotNullParameter(encryptionMode4, "encryptionMode");
                // This branch guards twice: a null default is passed on as "", and a null result
                // is also turned into "", so it never returns null.
                String string = PreferenceStore.getPreferences(encryptionMode4).getString(str, str2 == null ? "" : str2);
                return string == null ? "" : string;
        }
    }

    @Override
    public final void write(PreferenceStore preferenceStore, String str, Object obj) {
        switch (this.valueType) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(preferenceStore, "preferences");
                Intrinsics.checkNotNullParameter(str, "key");
                PreferenceStore preferenceStore2 = PreferenceStore.INSTANCE;
                preferenceStore2.getClass();
                // PreferenceStore.putBoolean handles the boolean write entirely. The other
                // branches do their own editing and notification here.
                PreferenceStore.putBoolean(this.mode, str, booleanValue);
                return;
            case 1:
                float floatValue = ((Number) obj).floatValue();
                Intrinsics.checkNotNullParameter(preferenceStore, "preferences");
                Intrinsics.checkNotNullParameter(str, "key");
                PreferenceStore preferenceStore3 = PreferenceStore.INSTANCE;
                preferenceStore3.getClass();
                Preferences.EncryptionMode encryptionMode = this.mode;
                Intrinsics.checkNotNullParameter(encryptionMode, "encryptionMode");
                SharedPreferences preferences = PreferenceStore.getPreferences(encryptionMode);
                // A null editor is allowed. In that case nothing is stored, but onValueWritten is
                // still called for the key.
                SharedPreferences.Editor edit = preferences.edit();
                SharedPreferences.Editor putFloat = edit != null ? edit.putFloat(str, floatValue) : null;
                if (putFloat != null) {
                    // apply updates the in-memory values at once and writes to disk
                    // asynchronously.
                    putFloat.apply();
                }
                PreferenceStore.onValueWritten(preferences, str);
                return;
            case 2:
                // intValue keeps only the low 32 bits. For example, writing a Long of 5000000000
                // stores 705032704.
                int intValue = ((Number) obj).intValue();
                Intrinsics.checkNotNullParameter(preferenceStore, "preferences");
                Intrinsics.checkNotNullParameter(str, "key");
                PreferenceStore preferenceStore4 = PreferenceStore.INSTANCE;
                preferenceStore4.getClass();
                Preferences.EncryptionMode encryptionMode2 = this.mode;
                Intrinsics.checkNotNullParameter(encryptionMode2, "encryptionMode");
                SharedPreferences preferences2 = PreferenceStore.getPreferences(encryptionMode2);
                SharedPreferences.Editor edit2 = preferences2.edit();
                SharedPreferences.Editor putInt = edit2 != null ? edit2.putInt(str, intValue) : null;
                if (putInt != null) {
                    putInt.apply();
                }
                PreferenceStore.onValueWritten(preferences2, str);
                return;
            case 3:
                // Smaller types widen without loss, so an Integer 7 is stored as 7L.
                long longValue = ((Number) obj).longValue();
                Intrinsics.checkNotNullParameter(preferenceStore, "preferences");
                Intrinsics.checkNotNullParameter(str, "key");
                PreferenceStore preferenceStore5 = PreferenceStore.INSTANCE;
                preferenceStore5.getClass();
                Preferences.EncryptionMode encryptionMode3 = this.mode;
                Intrinsics.checkNotNullParameter(encryptionMode3, "encryptionMode");
                SharedPreferences preferences3 = PreferenceStore.getPreferences(encryptionMode3);
                SharedPreferences.Editor edit3 = preferences3.edit();
                SharedPreferences.Editor putLong = edit3 != null ? edit3.putLong(str, longValue) : null;
                if (putLong != null) {
                    putLong.apply();
                }
                PreferenceStore.onValueWritten(preferences3, str);
                return;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(preferenceStore, "preferences");
                Intrinsics.checkNotNullParameter(str, "key");
                // Unlike the read path, a null string is rejected here with an exception rather
                // than replaced by "".
                Intrinsics.checkNotNullParameter(str2, "value");
                PreferenceStore preferenceStore6 = PreferenceStore.INSTANCE;
                preferenceStore6.getClass();
                Preferences.EncryptionMode encryptionMode4 = this.mode;
                Intrinsics.checkNotNullParameter(encryptionMode4, "encryptionMode");
                SharedPreferences preferences4 = PreferenceStore.getPreferences(encryptionMode4);
                SharedPreferences.Editor edit4 = preferences4.edit();
                SharedPreferences.Editor putString = edit4 != null ? edit4.putString(str, str2) : null;
                if (putString != null) {
                    putString.apply();
                }
                PreferenceStore.onValueWritten(preferences4, str);
                return;
        }
    }
}
