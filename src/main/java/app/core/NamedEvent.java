/*
 * Implements many event interfaces at once; switching_field picks the string that value() returns
 * and whether toString gives the sharing label. The time comes from the wall clock. The event name
 * and the null parameter map are the same for every code. command wraps a
 * SuspendForeverContinuation for the flow context in a BlockFlow.
 */
package app.core;

import java.util.Map;

public class NamedEvent implements ExtendedMarker3, ScreenEventSource, Flowable, NavigationEventSource, TypeProvider, ConnectionEventSource, Keyed, AnalyticsEvent, Labeled {
    public final int switching_field;
    public static NamedEvent EAGER;
    public static NamedEvent LAZY;

    public NamedEvent(int i) {
        this.switching_field = i;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    @Override
    public ResultProcessor command(FlowContext flowContext) {
        SuspendForeverContinuation continuation = new SuspendForeverContinuation(flowContext, null);
        return new BlockFlow(continuation);
    }

    public boolean isSpannable(CharSequence sequence) {
        // Only instances of LineFeedSpannable count; any other Spannable gives false.
        return sequence instanceof LineFeedSpannable;
    }

    @Override
    public String eventName() {
        return "VpnNotificationClicked";
    }

    @Override
    public String value() {
        // Codes not listed, such as 1, 4, 7 or 8, fall through to "fail".
        switch (switching_field) {
            case 0:
                return "youtube";
            case 2:
                return "active";
            case 3:
                return "trial";
            case 5:
                return "completed";
            case 6:
                return "disabled";
            case 9:
                return "addressBar";
            case 10:
                return "errorDialog";
            case 11:
                return "reconnectAfterPhoneWideSettingChanged";
            case 12:
                return "settingsChangeServer";
        }
        return "fail";
    }

    @Override
    public Map params() {
        return null;
    }

    @Override
    public String toString() {
        switch (switching_field) {
            // Only code 1 has its own text; every other code uses Object's default.
            case 1:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }
}
