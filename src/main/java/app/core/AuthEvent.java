package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * An auth event for one login type: flag 0 reports the provider the user picked, flag 1 a
 * completed log-in.
 */
public final class AuthEvent implements AnalyticsEvent {
    public final LogInType logInType;
    public final int flag;

    public AuthEvent(LogInType logInType, int flag) {
        this.logInType = logInType;
        this.flag = flag;
    }

    @Override
    public String getEventName() {
        // Any flag other than 0 reports a log-in, not only 1.
        return this.flag == 0 ? "ProfileAuthProviderSelected" : "ProfileLogIn";
    }

    @Override
    public Map getParams() {
        HashMap<String, Object> params = new HashMap<>();
        // Only the login type goes out as a parameter; the flag shows in the event name alone.
        params.put("logInType", this.logInType.getValue());
        return params;
    }

    @Override
    public String toString() {
        return "AuthEvent(logInType=" + this.logInType + ", flag=" + this.flag + ")";
    }
}
