package app.core

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers

/** Draws a QR code off the main thread with QrBitmapRenderer. */
object QrCodeGenerator {
    /**
     * Renders on Dispatchers.Default. A null bitmap becomes an IllegalStateException, so callers
     * never receive null.
     */
    suspend fun generate(content: String, size: Int, highErrorCorrection: Boolean): Bitmap =
        CoroutineBuilders.withContext(Dispatchers.Default, QrBitmapRenderer(content, size, highErrorCorrection, null)) as Bitmap?
            ?: throw IllegalStateException("QR code not drawn")
}
