package app.core;

import com.caltarex.settings.core.ShortcutSetting;

/**
 * Told which shortcut of a shortcuts strip was tapped.
 */
public interface ShortcutClickListener {
    /**
     * Gets the tapped shortcut's setting, not its view or position.
     */
    Object onShortcutClick(ShortcutSetting shortcut);
}
