/*
 * Adapts one ValueCallback class to five different events by choosing the branch from the kind
 * number fixed at construction. Kinds 0 to 3 expect an androidx FragmentManager as target and pass
 * the event on only while its M() check returns true. Any other kind treats the target as a
 * ChannelHolder and the value as an InfoEvent.
 */
package app.core;

import android.content.res.Configuration;

// Dispatches a single listener callback to its target; kind selects which one.
public final class FragmentConsumer implements ValueCallback {
    /**
     * Selects the branch in accept. It must match both the target type and the value type, or the
     * casts fail with ClassCastException.
     */
    public final int kind;
    /**
     * A FragmentManager for kinds 0 to 3, and a ChannelHolder for any other kind.
     */
    public final Object target;

    public FragmentConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                Configuration newConfig = (Configuration) obj;
                androidx.fragment.app.FragmentManager manager = (androidx.fragment.app.FragmentManager) this.target;
                if (manager.M()) {
                    manager.i(false, newConfig);
                    return;
                }
                return;
            }
            case 1: {
                Integer level = (Integer) obj;
                androidx.fragment.app.FragmentManager manager = (androidx.fragment.app.FragmentManager) this.target;
                // 80 is the "complete" trim-memory level
                if (manager.M() && level.intValue() == 80) {
                    manager.m(false);
                    return;
                }
                return;
            }
            case 2: {
                BooleanHolder holder = (BooleanHolder) obj;
                androidx.fragment.app.FragmentManager manager = (androidx.fragment.app.FragmentManager) this.target;
                if (manager.M()) {
                    manager.n(holder.enabled, false);
                    return;
                }
                return;
            }
            case 3: {
                ModeChangeInfo modeInfo = (ModeChangeInfo) obj;
                androidx.fragment.app.FragmentManager manager = (androidx.fragment.app.FragmentManager) this.target;
                if (manager.M()) {
                    manager.s(modeInfo.enabled, false);
                    return;
                }
                return;
            }
            // This covers every kind other than 0 to 3, including negative values. The info value
            // is checked before the holder receives it.
            default:
                InfoEvent info = (InfoEvent) obj;
                Checks.checkValue(info, "info");
                ((ChannelHolder) this.target).onInfo(info);
                return;
        }
    }
}
