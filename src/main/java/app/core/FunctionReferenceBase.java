/*
 * Function reference that carries an arity, a receiver, an owner, a name and a signature, and
 * whose identity is defined by those values. The constructors pass only bit 0 of flags to the
 * superclass, as a boolean. resolve returns the object itself, so equals, hashCode and toString
 * work from these fields alone: equals matches name, signature, flags, arity, target and metadata.
 */
package app.core;

import app.core.IntrinsicsShortcuts;
import kotlin.Function;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.CallableReference;

/**
 * getArity returns arity. equals and hashCode must stay consistent over name, signature and metadata.
 */
abstract public class FunctionReferenceBase extends ReflectiveHolder implements FunctionBase<Object>, CallableReferenceMarker, Function<Object> {
    public final int arity;
    public final int flags;

    @Override
    public final int getArity() {
        return arity;
    }

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        // Uses CallableReference.NO_RECEIVER as the receiver when none is given.
        this(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // Example: flags 3 gives 3 & 1 == 1, so true is passed; flags 2 gives false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.flags = 0;
    }

    @Override
    public final Callback resolve() {
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof FunctionReferenceBase) {
            FunctionReferenceBase that = (FunctionReferenceBase)other;
            // hashCode draws only on metadata, name and signature, and all three are compared
            // here, so objects equal by this test also hash alike.
            return this.name.equals(that.name) && signature.equals(that.signature) && this.flags == that.flags && this.arity == that.arity && IntrinsicsShortcuts.e(this.target, that.target) && this.getMetadata().equals(that.getMetadata());
        } else {
            if (other instanceof FunctionReferenceBase) {
                Callback resolved = this.reflected;
                if (resolved == null) {
                    this.resolve();
                    this.reflected = this;
                    resolved = this;
                }

                return other.equals(resolved);
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        this.getMetadata();
        int result = HashUtils.combineHash(this.getMetadata().hashCode() * 31, 31, this.name);
        return this.signature.hashCode() + result;
    }

    @Override
    public final String toString() {
        // reflected caches the resolved Callback. When it is empty it is filled with this object;
        // when it already holds another Callback, that object's toString is used.
        Callback resolved = this.reflected;
        if (resolved == null) {
            this.resolve();
            this.reflected = this;
            resolved = this;
        }

        if (resolved != this) {
            return resolved.toString();
        } else {
            // For the name "foo" this joins "function ", the name and the suffix into "function
            // foo (Kotlin reflection is not available)"; the name "<init>" gives the constructor
            // text instead.
            return "<init>".equals(this.name) ? "constructor (Kotlin reflection is not available)" : CodeUtils.concat3Build("function ", this.name, " (Kotlin reflection is not available)");
        }
    }
}
