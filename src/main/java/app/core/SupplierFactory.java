/*
 * Six shared supplier singletons that differ only in their kind number. `get` switches on that
 * number and returns a random int, a new `IdHolder`, a random UUID (kinds 2 and 3 behave alike),
 * Unit, or a new `ObjectHolder`.
 */
package app.core;

import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SupplierFactory extends Lambda<Object> implements Computation {
    public static final SupplierFactory NEW_OBJECT_SUPPLIER;
    public static final SupplierFactory NEW_SEQUENCE_SUPPLIER;
    public static final SupplierFactory RANDOM_INT_SUPPLIER;
    public static final SupplierFactory RANDOM_UUID_SUPPLIER;
    public static final SupplierFactory RANDOM_UUID_SUPPLIER_ALT;
    public static final SupplierFactory UNIT_SUPPLIER;
    public final int kind;

    static {
        // Every instance passes arity 0 to the base class. Only the kind differs.
        SupplierFactory supplierFactory = new SupplierFactory(0, 0);
        RANDOM_INT_SUPPLIER = supplierFactory;
        NEW_SEQUENCE_SUPPLIER = new SupplierFactory(0, 1);
        RANDOM_UUID_SUPPLIER = new SupplierFactory(0, 2);
        RANDOM_UUID_SUPPLIER_ALT = new SupplierFactory(0, 3);
        UNIT_SUPPLIER = new SupplierFactory(0, 4);
        NEW_OBJECT_SUPPLIER = new SupplierFactory(0, 5);
    }

    public SupplierFactory(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The bound plus the offset is 2147483648, so the largest result, 2147418111 +
                // 65536, is exactly `Integer.MAX_VALUE` and cannot overflow.
                RandomHolder.COMPANION.getClass();
                // Random value in the range [65536, Integer.MAX_VALUE].
                return Integer.valueOf(RandomHolder.DEFAULT.getRandom().nextInt(2147418112) + 65536);
            case 1:
                // A new holder is made on each call, so no two calls share one.
                return new IdHolder(1);
            case 2:
            case 3:
                return UUID.randomUUID();
            case 4:
                return Unit.INSTANCE;
            // Kind 5, and any kind not listed above, gets a new `ObjectHolder` on each call.
            default:
                return new ObjectHolder();
        }
    }
}
