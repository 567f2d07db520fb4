/*
 * Coroutine body that encodes a string as a QR code and renders it as an Android bitmap. invoke
 * builds a fresh copy bound to the given continuation through create, then runs invokeSuspend on
 * it. The encoder's bit matrix becomes an ARGB pixel array that is copied into a new bitmap. Any
 * failure during encoding or drawing is printed and turned into a null result.
 */
package app.core;

import android.graphics.Bitmap;
import kotlin.text.Charsets;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class QrBitmapRenderer extends SuspendLambda implements Function2 {
    public final String content;
    public final int size;
    public final boolean highErrorCorrection;

    public QrBitmapRenderer(String content, int size, boolean highErrorCorrection, Continuation continuation) {
        // Arity 2 matches the Function2 contract, taking a scope and a continuation.
        super(2, continuation);
        this.content = content;
        this.size = size;
        this.highErrorCorrection = highErrorCorrection;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((QrBitmapRenderer) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int size = this.size;
        boolean highErrorCorrection = this.highErrorCorrection;
        // The value argument is not used; only content, size and the error-correction flag carry
        // over to the copy.
        return new QrBitmapRenderer(content, size, highErrorCorrection, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so encoding runs only on success.
        ResultKt.throwOnFailure(result);
        try {
            String content = this.content;
            int size = this.size;
            boolean highErrorCorrection = this.highErrorCorrection;
            MapBuilder hints = new MapBuilder();
            // A one-module quiet zone around the code.
            hints.put(EncodeHintType.MARGIN, new Integer(1));
            hints.put(EncodeHintType.CHARACTER_SET, Charsets.UTF_8.name());
            // Without this flag no error-correction hint is set, so the encoder's own default
            // applies.
            if (highErrorCorrection) {
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            }
            // Both requested dimensions are size, but the loops below use the matrix's own width
            // and height.
            BitMatrix matrix = QrEncoder.encode(content, size, size, hints.build());
            int width = matrix.width;
            int height = matrix.height;
            // Row-major layout: pixel (x, y) sits at y * width + x, so with width 200 the pixel
            // (3, 2) is index 403.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    // Opaque black for set modules, opaque white otherwise.
                    pixels[offset + x] = matrix.get(x, y) ? -16777216 : -1;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
            // Stride equals width because the array holds rows back to back with no padding.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }
}
