package app.core;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Map;

/**
 * Reads a code from a binary image with zxing. The kind picks the reader: 2 reads QR codes only
 * (the scanner screen); any other kind tries every format zxing knows.
 */
public final class BarcodeDecoder {
    public final int kind;
    private final Reader reader;

    public BarcodeDecoder(int kind) {
        this.kind = kind;
        // One reader per decoder, kept between calls. The reset in decode clears what each call
        // leaves behind.
        this.reader = kind == 2 ? new QRCodeReader() : new MultiFormatReader();
    }

    /**
     * @param hints zxing decode hints, or null for the defaults
     * @throws CodeNotFoundException no code in the image
     * @throws PrecomputedThrowable a code whose error correction failed
     * @throws CodeFormatException a code whose contents break its format
     */
    public final DecodeResult decode(BinaryImage image, Map hints)
            throws CodeNotFoundException, PrecomputedThrowable, CodeFormatException {
        try {
            Result result = reader.decode(image.bitmap, (Map<DecodeHintType, ?>) hints);
            return new DecodeResult(result.getText(), result.getBarcodeFormat().name());
        } catch (NotFoundException e) {
            // Each zxing failure maps to the app's shared exception, so callers need no zxing
            // types.
            throw CodeNotFoundException.getInstance();
        } catch (ChecksumException e) {
            throw PrecomputedThrowable.getInstance();
        } catch (FormatException e) {
            throw CodeFormatException.getInstance();
        } finally {
            // Runs on success and failure alike, so the next frame starts with a fresh reader
            // state.
            reader.reset();
        }
    }
}
