/*
 * Records one speed measurement: a byte count, the elapsed milliseconds and a direction flag.
 * bytesPerSecond turns bytes per millisecond into bytes per second using float arithmetic.
 * toString labels the result Download or Upload by direction and prints the speed in B/s and KB/s.
 */
package app.core;

public final class SpeedTestResult extends ResultBase {
    // 0 is a download, any other value an upload
    public final int direction;
    public final int bytes;
    public final long durationMs;

    /**
     * Parameters come in the order bytes, direction, duration, which differs from the field order.
     */
    public SpeedTestResult(int bytes, int direction, long durationMs) {
        this.direction = direction;
        this.bytes = bytes;
        this.durationMs = durationMs;
    }

    @Override
    public final int bytesPerSecond() {
        switch (direction) {
            case 0:
                // 500000 bytes over 250 ms is 2000 bytes per ms, times 1000, giving 2000000 B/s.
                // With a zero duration the float result is infinite or NaN, and the cast turns
                // that into Integer.MAX_VALUE or 0.
                return (int) ((float) bytes / durationMs * 1000);
            default:
                return (int) ((float) bytes / durationMs * 1000);
        }
    }

    @Override
    public final String toString() {
        switch (direction) {
            case 0:
                return "Download: bytesRead=" + bytes + ", durationMs=" + durationMs + ", speed=" + bytesPerSecond()
                        + "B/s, " + bytesPerSecond() / 1000 + "KB/s";
            default:
                return "Upload: bytesSent=" + bytes + ", durationMs=" + durationMs + ", speed=" + bytesPerSecond()
                        + "B/s, " + bytesPerSecond() / 1000 + "KB/s";
        }
    }
}
