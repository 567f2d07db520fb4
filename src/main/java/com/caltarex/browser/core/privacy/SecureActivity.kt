package com.caltarex.browser.core.privacy

import com.caltarex.browser.core.BaseActivity

/**
 * An activity behind the privacy lock; it closes itself when the lock asks it to.
 */
open class SecureActivity : BaseActivity() {
    /**
     * Closes only this activity; the other activities of its task stay.
     */
    fun finishActivity() {
        finish()
    }
}
