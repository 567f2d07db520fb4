/*
 * Runs one of four actions on each value it is given, picked by the kind fixed at construction:
 * republishing whether the app is in the foreground, logging multi-window mode and sending events
 * on entering it, or clearing the stored token. Every kind returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AppStateChangeActions implements Transformer {
    public static final AppStateChangeActions initAction = new AppStateChangeActions(0);
    public static final AppStateChangeActions releaseAction = new AppStateChangeActions(1);
    public static final AppStateChangeActions windowModeAction = new AppStateChangeActions(2);
    public static final AppStateChangeActions clearAction = new AppStateChangeActions(3);
    public final int kind;

    public AppStateChangeActions(int i) {
        this.kind = i;
    }

    @Override
    public final Object transform(Object obj, Continuation continuation2) {
        // Kinds 0 and 2 cast the value to Boolean, so they need a Boolean input; kind 0 ignores
        // that value and re-reads the state itself, as kind 1 does through refresh.
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                StateFlowHolder stateFlowHolder = AppState.stateFlow;
                AppState.INSTANCE.getClass();
                stateFlowHolder.setValue(AppState.currentState());
                return Unit.INSTANCE;
            case 1:
                AppState.INSTANCE.refresh();
                return Unit.INSTANCE;
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Logger logger = WindowModeHolder.logger;
                StringBuilder sb = new StringBuilder("Is in multi-window mode = ");
                sb.append(booleanValue2);
                sb.append('.');
                logger.getClass();
                Logger.log(sb.toString());
                // Events are sent only on entering multi-window mode; leaving it is just logged.
                if (booleanValue2) {
                    WindowModeHolder.handler.sendEvents(new ProviderFactory(21), false);
                }
                return Unit.INSTANCE;
            // Kind 3, and any kind other than 0 to 2, clears the token.
            default:
                TokenHolder.token = null;
                return Unit.INSTANCE;
        }
    }
}
