/*
 * Preference listener that feeds a producer scope. When a watched key changes it sends a signal
 * through ChangeSignals, and it ignores every other key. kind picks the watched keys: 0 watches
 * the language and UX improvement program keys, and 1 the upgrade banner key. 2 watches only the
 * UX improvement key, and any other value watches the crash reporting key.
 */
package app.core;

import android.content.SharedPreferences;
import kotlinx.coroutines.channels.ProducerScope;

public final class FlowSource implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final int kind;
    public final ProducerScope scope;

    public FlowSource(ProducerScope coroutineScope2, int i) {
        this.kind = i;
        this.scope = coroutineScope2;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        int i = this.kind;
        ProducerScope coroutineScope2 = this.scope;
        switch (i) {
            case 0:
                // A null key is skipped. Android passes null when preferences are cleared on newer
                // versions, so a clear sends no signal.
                if (str != null && (str.equals("LANGUAGE") || str.equals("isUxImprovementProgramEnabled"))) {
                    ChangeSignals.send(coroutineScope2);
                    return;
                }
                return;
            case 1:
                if (str != null && str.equals("isUpgradeBannerHidden")) {
                    ChangeSignals.send(coroutineScope2);
                    return;
                }
                return;
            case 2:
                if (str != null && str.equals("isUxImprovementProgramEnabled")) {
                    ChangeSignals.send(coroutineScope2);
                    return;
                }
                return;
            default:
                if (str != null && str.equals("isCrashReportingEnabled")) {
                    ChangeSignals.send(coroutineScope2);
                    return;
                }
                return;
        }
    }
}
