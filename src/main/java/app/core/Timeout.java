package app.core;

/** Deadline of a Source; okio's Timeout keeps the deadline and timeout values. */
public class Timeout extends okio.Timeout {
}
