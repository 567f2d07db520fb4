package app.core;

import android.view.View;
import android.widget.Checkable;

import com.caltarex.vpn.R;
import com.caltarex.vpn.settings.PrivacySettingsFragment;

/**
 * Taps on the privacy screen's switch rows: kind 0 the UX-improvement program row, kind 1 the
 * crash-reporting row; each flips its setting.
 */
public final class PrivacyItemClickListener implements View.OnClickListener {
    public final PrivacySettingsFragment fragment;
    public final SettingsViewHolder binding;
    public final int kind;

    public PrivacyItemClickListener(PrivacySettingsFragment fragment, SettingsViewHolder binding, int kind) {
        this.fragment = fragment;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The row reports a tap after its switch moved, and also when the screen sets the switch
        // to the stored value: either way the setting follows the switch.
        boolean checked = ((Checkable) view.findViewById(R.id.settingSwitch)).isChecked();
        PrivacySettingsViewModel viewModel = this.fragment.getViewModel();
        if (this.kind == 0) {
            viewModel.setUxImprovementEnabled(checked);
        } else {
            viewModel.setCrashReportingEnabled(checked);
        }
    }
}
