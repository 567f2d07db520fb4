/*
 * Writes a value by handing it to the writer's encoder together with the Class stored at
 * construction.
 */
package app.core;

public final class ClassValueWriter extends ViewSetup {
    public final Class type;

    public ClassValueWriter(Class cls) {
        this.type = cls;
    }

    @Override
    public final void writeValue(ValueWriter valueWriter, Object obj) {
        valueWriter.encoder.encodeValue(this.type, obj);
    }
}
