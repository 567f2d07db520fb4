package app.core

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarex.resources.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The private-key step: the authenticator secret as text, as an otpauth QR code for scanning,
 * and as a share to another app (only offered when some app takes plain text).
 */
class PrivateKeyViewModel(
    @JvmField
    val privateKey: String,
    context: Context,
) : ViewModel() {
    @JvmField
    val exportKeyUsecase = ExportKeyUsecase(context.applicationContext)

    /** Apps that can receive the key as text. */
    @JvmField
    val exportTargets: List<ResolveInfo> = exportKeyUsecase.targets()

    /** The otpauth URI authenticator apps read: TOTP, SHA1, 6 digits, 30 seconds. */
    @JvmField
    val otpUri: String

    /** The QR code of otpUri once drawn. */
    @JvmField
    val state = MutableStateFlow<Bitmap?>(null)

    init {
        val issuer = context.getString(R.string.otp_deep_link_name)
        otpUri = "otpauth://totp/" + Uri.encode(issuer) + "?secret=" + privateKey +
            "&issuer=" + Uri.encode(issuer) + "&algorithm=SHA1&digits=6&period=30"
        val size = (192 * context.resources.displayMetrics.density).toInt()
        viewModelScope.launch {
            state.value = withContext(Dispatchers.Default) { drawQrCode(otpUri, size) }
        }
    }

    fun exportKey() {
        exportKeyUsecase.export(privateKey)
    }

    class ExportKeyUsecase(private val context: Context) {
        private fun sendIntent(text: String?): Intent =
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)

        fun targets(): List<ResolveInfo> = context.packageManager.queryIntentActivities(sendIntent(null), 0)

        fun export(key: String) {
            val chooser = Intent.createChooser(sendIntent(key), null)
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)
        }
    }

    private companion object {
        fun drawQrCode(content: String, size: Int): Bitmap {
            val matrix = QRCodeWriter().encode(
                content, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1)
            )
            val pixels = IntArray(matrix.width * matrix.height)
            for (y in 0 until matrix.height) {
                for (x in 0 until matrix.width) {
                    pixels[y * matrix.width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        }
    }
}
