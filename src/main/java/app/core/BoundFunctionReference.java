package app.core;

/**
 * A reference to a method of one receiver (Kotlin's bound FunctionReferenceImpl); collectors hand
 * it out so that two collectors of the same receiver's method are equal.
 */
public final class BoundFunctionReference extends FunctionReferenceBase {
    /**
     * arity counts the method's parameters. receiver is the object the method is bound to.
     */
    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
