package app.core;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.Date;

/**
 * Parses ISO 8601 timestamps with an offset or "Z", such as 2024-05-01T10:00:00.000Z.
 */
public final class IsoDateParser {
    private IsoDateParser() {
    }

    public static Date parse(String text) {
        try {
            // Text without an offset fails as well. A null text throws NullPointerException, not
            // IllegalArgumentException.
            return Date.from(OffsetDateTime.parse(text).toInstant());
        } catch (DateTimeParseException e) {
            throw new IllegalArgumentException("not an ISO 8601 date: " + text, e);
        }
    }
}
