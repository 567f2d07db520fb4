package app.core;

/**
 * A reference to a named function of a class (Kotlin's FunctionReferenceImpl), as the binding
 * factories of the modal screens extend it; the subclass gives invoke.
 */
public abstract class CallableRef extends FunctionReferenceBase {
    public CallableRef(int arity, Class owner, String name, String signature, int flags) {
        // The arguments pass unchanged to FunctionReferenceBase.
        super(arity, owner, name, signature, flags);
    }
}
