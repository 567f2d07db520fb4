package com.caltarex.settings.core

import android.content.Context

/**
 * Decides whether a setting row shows its indicator dot (e.g. something new behind it). A row
 * names its provider class in XML (settingIndicatorVisibilityProvider); it needs a no-argument
 * constructor.
 */
interface SettingIndicatorProvider {
    /**
     * The Context is passed in because the provider's constructor takes none.
     */
    fun isIndicatorVisible(context: Context): Boolean
}
