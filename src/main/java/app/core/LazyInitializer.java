package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * Initializers of lazy values: kind 15 builds UnitSerializer's descriptor, an object named
 * kotlin.Unit without elements; the other kinds (1, 5, 7) ask the owner producer they wrap for a
 * fragment's view model owner.
 */
public final class LazyInitializer extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public LazyInitializer(Object owner, int kind) {
        // Arity 0, matching Function0's invoke.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 15:
                // The builder adds no elements, so the descriptor is an object with none.
                Function1<ClassSerialDescriptorBuilder, Unit> noElements = builder -> Unit.INSTANCE;
                return SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], noElements);
            default:
                // Every other kind invokes owner as a Function0; an owner of any other type fails
                // here with a ClassCastException.
                return ((Function0) this.owner).invoke();
        }
    }
}
