/*
 * Adds line breaks and indentation to output by overriding its base writer's spacing hooks. indent
 * and unindent move a nesting depth, and each new line repeats the indent string once per level.
 */
package app.core;

public final class PrettyJsonWriter extends ValueSetter {
    public final JsonFormat json;
    public int indentLevel;

    public PrettyJsonWriter(Holder holder, JsonFormat jsonFormat) {
        super(holder);
        this.json = jsonFormat;
    }

    @Override // app.core.ValueSetter
    public void indent() {
        // With writingFirst set, the next newLineIfNotFirst call only clears the flag and writes
        // no break.
        this.writingFirst = true;
        this.indentLevel++;
    }

    @Override // app.core.ValueSetter
    public void newLine() {
        this.writingFirst = false;
        print("\n");
        int i = this.indentLevel;
        // At depth 2 with a two-space indent string, this writes four spaces after the newline.
        for (int i2 = 0; i2 < i; i2++) {
            print(this.json.configuration.indentString);
        }
    }

    @Override // app.core.ValueSetter
    public void newLineIfNotFirst() {
        if (this.writingFirst) {
            this.writingFirst = false;
        } else {
            newLine();
        }
    }

    @Override // app.core.ValueSetter
    public void space() {
        print(' ');
    }

    @Override // app.core.ValueSetter
    public void unindent() {
        this.indentLevel--;
    }
}
