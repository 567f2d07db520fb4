package com.caltarex.purchase.manager.data

import com.caltarex.resources.R

/**
 * The outcome of a restore the user asked for, with the message that tells them.
 */
enum class RestorePurchaseResult(val stringResId: Int) {
    /**
     * Each result carries the string resource its message is shown from.
     */
    SUCCESS(R.string.restore_purchase_success),
    NOTHING_TO_RESTORE(R.string.restore_purchase_nothing_to_restore),
    ERROR(R.string.restore_purchase_error),
}
