/*
 * Reads header lines from a buffered source until an empty line and collects them into a
 * HeaderList. Each line is split at its first colon after index 0 into a name and a value. The
 * remaining budget, which starts at 256 KiB, is passed to each read and reduced by each line's
 * length.
 */
package app.core;

public final class HeaderReader {
    private static final int HEADER_LIMIT = 256 * 1024;
    public final BufferHolder source;
    public long remainingLimit;                 // decremented by the length of each line read

    public HeaderReader(BufferHolder source) {
        this.source = source;
        remainingLimit = (long) HEADER_LIMIT;
    }

    public HeaderList readHeaders() {
        HeadersBuilder builder = new HeadersBuilder(1);

        while (true) {
            String line = source.readLineStrict(remainingLimit);
            remainingLimit -= line.length();

            // A blank line ends the header block.
            if (line.length() == 0) {
                return builder.build();
            }

            // The search starts at index 1, so a leading colon is not taken as the separator;
            // ":status:200" splits at index 7 into ":status" and "200".
            int colonIdx = StringUtils.indexOfDefault(line, ':', 1, false, 4);
            if (colonIdx != -1) {
                String name = line.substring(0, colonIdx);
                String value = line.substring(colonIdx + 1);
                builder.add(name, value);
            } else if (line.charAt(0) == ':') {
                String value = line.substring(1);
                builder.add("", value);
            } else {
                // A line with no colon at all is stored whole as a value under an empty name.
                builder.add("", line);
            }
        }
    }
}
