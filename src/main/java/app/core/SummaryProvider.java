/*
 * Returns the summary text to show for a given preference.
 */
package app.core;

import androidx.preference.Preference;

public interface SummaryProvider {
    CharSequence provideSummary(Preference preference);
}
