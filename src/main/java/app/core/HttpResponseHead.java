/*
 * Response metadata made of the sent and received times, a handshake flag and the headers. It is
 * built either from a call response or read from a line-based text form like the one writeTo
 * produces. That form is the two times, a handshake number and a header count, each a decimal on
 * its own line, then that many "name: value" lines. Both constructors also set up two lazy values
 * from HeadValueProvider, created in NONE mode, so they are computed on first use without
 * synchronisation.
 */
package app.core;

import kotlin.LazyThreadSafetyMode;

public final class HttpResponseHead {

    public final Object lazyValue;

    public final Object otherLazyValue;

    public final long sentTime;

    public final long receivedTime;

    public final boolean hasHandshake;

    public final HeaderList headers;

    public HttpResponseHead(BufferHolder bufferHolder) {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.lazyValue = LazyFactory.lazyOf(mode, new HeadValueProvider(this, 0));
        this.otherLazyValue = LazyFactory.lazyOf(mode, new HeadValueProvider(this, 1));
        this.sentTime = Long.parseLong(bufferHolder.readLine(Long.MAX_VALUE));
        this.receivedTime = Long.parseLong(bufferHolder.readLine(Long.MAX_VALUE));
        // Any positive number counts as a handshake, matching the 1 that writeTo writes.
        this.hasHandshake = Integer.parseInt(bufferHolder.readLine(Long.MAX_VALUE)) > 0;
        int headerCount = Integer.parseInt(bufferHolder.readLine(Long.MAX_VALUE));
        HeadersBuilder ad = new HeadersBuilder(1);
        for (int i = 0; i < headerCount; i++) {
            String line = bufferHolder.readLine(Long.MAX_VALUE);
            // Splits at the first colon: "Content-Type: text/plain" gives the name "Content-Type"
            // and the value " text/plain". Only the name is trimmed here.
            int colonIndex = StringUtils.indexOfChar(line, ':', 0, false, 6);
            if (colonIndex == -1) {
                throw new IllegalArgumentException("Unexpected header: ".concat(line).toString());
            }
            String string = line.substring(0, colonIndex);
            NullChecks.requireExpression(string, "substring(...)");
            String string2 = StringUtils.trim(string).toString();
            String string3 = line.substring(colonIndex + 1);
            NullChecks.requireExpression(string3, "substring(...)");
            ad.add(string2, string3);
        }
        this.headers = ad.build();
    }

    public final void writeTo(BufferSink sink) {
        sink.writeDecimal(this.sentTime);
        // Byte 10 is a newline and ends each field, so the reading constructor can read it back
        // line by line.
        sink.writeByte(10);
        sink.writeDecimal(this.receivedTime);
        sink.writeByte(10);
        sink.writeDecimal(this.hasHandshake ? 1L : 0L);
        sink.writeByte(10);
        HeaderList ad = this.headers;
        sink.writeDecimal(ad.size());
        sink.writeByte(10);
        int size = ad.size();
        for (int i = 0; i < size; i++) {
            sink.writeUtf8(ad.name(i));
            sink.writeUtf8(": ");
            sink.writeUtf8(ad.value(i));
            sink.writeByte(10);
        }
    }

    public HttpResponseHead(HttpCallResponse request2) {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.lazyValue = LazyFactory.lazyOf(mode, new HeadValueProvider(this, 0));
        this.otherLazyValue = LazyFactory.lazyOf(mode, new HeadValueProvider(this, 1));
        this.sentTime = request2.sentTime;
        this.receivedTime = request2.receivedTime;
        this.hasHandshake = request2.handshake != null;
        this.headers = request2.headers;
    }
}
