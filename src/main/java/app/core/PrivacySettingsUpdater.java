/*
 * Transformer bound to a PrivacySettingsFragment that applies each incoming value to the
 * fragment's views, with the action chosen by the id given at construction. Ids 0 and 1 expect a
 * Boolean and set the checked state of the primary or tertiary item view. Any other id ignores the
 * value and calls updateOptOutState. Each call returns Unit without suspending.
 */
package app.core;

import com.caltarex.vpn.settings.PrivacySettingsFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PrivacySettingsUpdater implements Transformer {
    public final int id;
    public final PrivacySettingsFragment fragment;

    public PrivacySettingsUpdater(PrivacySettingsFragment privacySettingsFragment, int id) {
        this.id = id;
        this.fragment = privacySettingsFragment;
    }

    @Override // app.core.Transformer
    public final Object transform(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        PrivacySettingsFragment privacySettingsFragment = this.fragment;
        switch (this.id) {
            case 0: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                CallbackMarker2[] delegatedProperties = PrivacySettingsFragment.$$delegatedProperties;
                privacySettingsFragment.getBinding().primaryItemView.setChecked(booleanValue);
                return unit;
            }
            case 1: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                CallbackMarker2[] delegatedProperties = PrivacySettingsFragment.$$delegatedProperties;
                privacySettingsFragment.getBinding().tertiaryItemView.setChecked(booleanValue);
                return unit;
            }
            // Every id other than 0 and 1 ends here, so the value may be of any type or null.
            default: {
                CallbackMarker2[] delegatedProperties = PrivacySettingsFragment.$$delegatedProperties;
                privacySettingsFragment.updateOptOutState();
                return unit;
            }
        }
    }
}
