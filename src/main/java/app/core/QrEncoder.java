package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Encodes text as a QR code with zxing's writer. The app's hint keys and levels (EncodeHintType,
 * ErrorCorrectionLevel) carry zxing's names, so each is handed over by name.
 */
public final class QrEncoder {
    /**
     * hints must not be null, and its keys must be enums whose names zxing's EncodeHintType also
     * has.
     */
    public static BitMatrix encode(String contents, int width, int height, Map hints) throws WriterException {
        Map<com.google.zxing.EncodeHintType, Object> zxingHints = new EnumMap<>(com.google.zxing.EncodeHintType.class);
        for (Object item : hints.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            Object value = entry.getValue();
            // Only the error-correction level is mapped as a value; every other value is passed on
            // unchanged.
            if (value instanceof ErrorCorrectionLevel) {
                value = com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.valueOf(((ErrorCorrectionLevel) value).name());
            }
            // A key name that zxing lacks makes valueOf throw IllegalArgumentException before
            // anything is encoded.
            zxingHints.put(com.google.zxing.EncodeHintType.valueOf(((Enum) entry.getKey()).name()), value);
        }
        return new BitMatrix(new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, width, height, zxingHints));
    }
}
