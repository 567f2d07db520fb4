package app.core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/**
 * Type helpers for the reflective types the code builds itself (GenericArrayTypeImpl), so they
 * match the JDK's own implementations.
 */
public final class TypeUtils {
    private TypeUtils() {
    }

    /** Two array types are equal when their component types are. */
    public static boolean typesEqual(GenericArrayType a, GenericArrayType b) {
        // Only component types are compared, so two implementations of one array type are equal.
        return a.getGenericComponentType().equals(b.getGenericComponentType());
    }

    /** A class prints as its name (java.lang.String), any other type as its own toString. */
    public static String typeToString(Type type) {
        // getName prints nested classes with $ and arrays as [Ljava.lang.String; forms.
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }
}
