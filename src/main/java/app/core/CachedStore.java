package app.core;

import android.content.SharedPreferences;

/**
 * The preferences store that AppPrefs keeps once it has been opened, so later lookups in the
 * same mode reuse it.
 */
public interface CachedStore extends SharedPreferences {
}
