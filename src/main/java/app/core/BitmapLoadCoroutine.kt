/*
 * Renders otpUri as a 192 dp QR bitmap and publishes it through accountState.
 */
package app.core

import android.graphics.Bitmap

internal suspend fun OtpUriBuilder.loadBitmap() {
    val bitmap: Bitmap = QrCodeGenerator.generate(otpUri, 192.dpToPx(), false)
    accountState.value = bitmap
}
