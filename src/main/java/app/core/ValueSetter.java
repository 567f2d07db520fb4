package app.core;

/**
 * Writes JSON tokens to a Holder, with the layout hooks a subclass overrides for pretty printing:
 * the plain form puts no line breaks or spaces between tokens.
 */
public class ValueSetter {
    public final Holder holder;
    // True right after an opening bracket, so the first element gets no separator before it.
    public boolean writingFirst = true;

    public ValueSetter(Holder holder) {
        this.holder = holder;
    }

    public void indent() {
        this.writingFirst = true;
    }

    public void unindent() {
    }

    public void newLine() {
        this.writingFirst = false;
    }

    public void newLineIfNotFirst() {
        if (this.writingFirst) {
            this.writingFirst = false;
        } else {
            newLine();
        }
    }

    public void space() {
    }

    public final void print(char c) {
        this.holder.writeChar(c);
    }

    public final void print(String text) {
        this.holder.write(text);
    }

    /** Writes the text as it is (an unquoted literal). */
    public final void write(String text) {
        this.holder.write(text);
    }

    /** Writes a string value, quoted and escaped. */
    public void setValue(String value) {
        this.holder.writeQuoted(value);
    }
}
