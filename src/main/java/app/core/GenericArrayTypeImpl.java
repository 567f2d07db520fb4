/*
 * Implements GenericArrayType for a given component type; equality is delegated to TypeUtils, and
 * the text form is the component's text followed by "[]".
 */
package app.core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl
    implements GenericArrayType
{

    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType)
    {
        this.componentType = componentType;
    }

    public final boolean equals(Object obj)
    {
        // Any GenericArrayType can be compared through TypeUtils.typesEqual, so an instance may
        // equal one from another implementation.
        return (obj instanceof GenericArrayType) && TypeUtils.typesEqual(this, (GenericArrayType)obj);
    }

    public final Type getGenericComponentType()
    {
        return componentType;
    }

    public final int hashCode()
    {
        // The hash uses only the component type.
        return componentType.hashCode();
    }

    public final String toString()
    {
        return TypeUtils.typeToString(componentType) + "[]";
    }
}
