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
    // The switch state after the row's last click. A row also reports a click when the screen
    // sets its switch to the stored value; that click finds the switch changed and must not flip
    // the setting, while a tap finds it as it was (the row puts the switch back until the setting
    // changes).
    private boolean shown;

    public PrivacyItemClickListener(PrivacySettingsFragment fragment, SettingsViewHolder binding, int kind) {
        this.fragment = fragment;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Checkable settingSwitch = view.findViewById(R.id.settingSwitch);
        if (settingSwitch.isChecked() == this.shown) {
            PrivacySettingsViewModel viewModel = this.fragment.getViewModel();
            if (this.kind == 0) {
                viewModel.setUxImprovementEnabled(!settingSwitch.isChecked());
            } else {
                viewModel.setCrashReportingEnabled(!settingSwitch.isChecked());
            }
        }
        this.shown = settingSwitch.isChecked();
    }
}
