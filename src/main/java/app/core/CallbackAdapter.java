/*
 * Three-argument function reference whose behaviour is picked by kind. Kinds 0 and 1 pass an
 * element that could not be delivered to the undeliveredHandler of the ChannelHolder in target,
 * together with the coroutine context in the third argument. Any other kind forwards to
 * VpnStatusModel.combineState with a client state, a boolean flag and a continuation. The target
 * field is cast to whatever type the chosen kind expects.
 */
package app.core;

import com.caltarex.vpnclient.VpnClientState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CallbackAdapter extends FunctionReferenceBase implements TernaryFunction {

    public final int kind;

    public CallbackAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int i2) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                CheckedChangeListener checkedChangeListener = ((ChannelHolder) this.target).undeliveredHandler;
                NullChecks.requireNotNull(checkedChangeListener);
                AppUtils.deliverUndeliveredElement(checkedChangeListener, obj2, (CoroutineContext) obj3);
                return unit;
            case 1:
                CheckedChangeListener checkedChangeListener2 = ((ChannelHolder) this.target).undeliveredHandler;
                NullChecks.requireNotNull(checkedChangeListener2);
                Object obj4 = ((SendResult) obj2).value;
                // For kind 1 the second argument is a send result, and a SendFailure value becomes
                // null, so requireNotNull throws rather than passing a failure marker to the
                // handler as an element.
                if (obj4 instanceof SendFailure) {
                    obj4 = null;
                }
                NullChecks.requireNotNull(obj4);
                AppUtils.deliverUndeliveredElement(checkedChangeListener2, obj4, (CoroutineContext) obj3);
                return unit;
            default:
                return VpnStatusModel.combineState((VpnStatusModel) this.target, (VpnClientState) obj, ((Boolean) obj2).booleanValue(), (Continuation) obj3);
        }
    }
}
