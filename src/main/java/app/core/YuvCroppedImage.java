/*
 * Wraps a row-major byte buffer, one byte per pixel with a row stride of dataWidth, together with
 * a crop rectangle. The constructor rejects rectangles that extend past the right or bottom edge.
 * getCroppedData copies the whole crop, getRow copies one row into a reusable buffer, and toString
 * renders the rows as ASCII shades by calling getRow.
 */
package app.core;

public final class YuvCroppedImage {
    private static final int THUMBNAIL_SCALE_FACTOR = 2;
    public final int cropHeight;
    public final int cropLeft;
    public final int cropTop;
    public final int cropWidth;
    public final byte[] data;
    public final int dataHeight;
    public final int dataWidth;

    public YuvCroppedImage(byte[] data, int dataWidth, int dataHeight, int cropLeft, int cropTop, int cropWidth, int cropHeight) {
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        // A buffer 640 wide with cropLeft 600 and cropWidth 50 reaches 650, so it is rejected.
        if (cropWidth + cropLeft > dataWidth || cropHeight + cropTop > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.data = data;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
    }

    public final byte[] getCroppedData() {
        byte[] source = this.data;
        int width = this.dataWidth;
        int cropWidth = this.cropWidth;
        int cropHeight = this.cropHeight;
        // A full-frame crop returns the backing array itself, so writing to the result also
        // changes this image.
        if (cropWidth == width && cropHeight == this.dataHeight) {
            return source;
        }
        int size = cropWidth * cropHeight;
        byte[] result = new byte[size];
        int offset = (this.cropTop * width) + this.cropLeft;
        int row = 0;
        // When the crop spans full rows its bytes are contiguous, so a single copy starting at
        // cropTop * width is enough.
        if (cropWidth == width) {
            System.arraycopy(source, offset, result, 0, size);
            return result;
        }
        // Otherwise each row is copied on its own while the source offset advances by the full
        // stride. With width 10, cropLeft 2 and cropTop 1, rows start at 12, 22 and 32.
        while (row < cropHeight) {
            System.arraycopy(source, offset, result, row * cropWidth, cropWidth);
            offset += width;
            row++;
        }
        return result;
    }

    public final byte[] getRow(byte[] buffer, int i) {
        int height = this.cropHeight;
        if (i < 0 || i >= height) {
            throw new IllegalArgumentException(HashUtils.concatInt("Requested row is outside the image: ", i));
        }
        int length = buffer.length;
        int width = this.cropWidth;
        // A buffer shorter than the crop width is replaced by a new array. A longer one is reused,
        // and its bytes past cropWidth are left untouched.
        if (length < width) {
            buffer = new byte[width];
        }
        System.arraycopy(this.data, ((i + this.cropTop) * this.dataWidth) + this.cropLeft, buffer, 0, width);
        return buffer;
    }

    public final String toString() {
        // One buffer of cropWidth bytes is shared by every getRow call, so rows allocate nothing.
        byte[] buffer = new byte[this.cropWidth];
        StringBuilder sb = new StringBuilder((this.cropWidth + 1) * this.cropHeight);
        for (int i = 0; i < this.cropHeight; i++) {
            byte[] row = getRow(buffer, i);
            for (int x = 0; x < this.cropWidth; x++) {
                // Masking with 255 reads the signed byte as 0..255.
                int luminance = row[x] & 255;
                // Darker bytes get denser characters: 0 to 63 gives '#', 64 to 127 gives '+', 128
                // to 191 gives '.', and 192 to 255 gives a space.
                sb.append(luminance < 64 ? '#' : luminance < 128 ? '+' : luminance < 192 ? '.' : ' ');
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
