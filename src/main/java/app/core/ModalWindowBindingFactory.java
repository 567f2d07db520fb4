/*
 * Function object that turns a View into a FragmentModalWindowBinding by calling its bind;
 * INSTANCE passes CallableRef the arity, owner class, name and JVM signature of that method.
 */
package app.core;

import android.view.View;

public final class ModalWindowBindingFactory extends CallableRef implements CheckedChangeListener {
    /**
     * Arity 1 matches the single View parameter of invoke.
     */
    public static final ModalWindowBindingFactory INSTANCE = new ModalWindowBindingFactory(1, FragmentModalWindowBinding.class, "bind", "bind(Landroid/view/View;)Lcom/caltarex/modal/databinding/FragmentModalWindowBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails here with ClassCastException.
        View view = (View) obj;
        return FragmentModalWindowBinding.bind(view);
    }

    public ModalWindowBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /** The factory of the Facebook sign-in screen, which reads the layout as a ModalWindowBinding. */
    public static final kotlin.jvm.functions.Function1<View, ModalWindowBinding> viewBindingFactory = ModalWindowBinding::bind;
}
