package app.core;

/**
 * Qualifiers of the definitions registered more than once for one type: the profile API's
 * adapter registry (user), and the session value and adapter registry kept for premium requests.
 */
public final class NamedQualifiers {
    /**
     * Definitions of one type differ only by these, so lookups must use the same qualifiers.
     */
    public static final Qualifier userQualifier = new DefinitionQualifier("user");
    public static final Qualifier sessionQualifier = new DefinitionQualifier("session");
    public static final Qualifier premiumQualifier = new DefinitionQualifier("premium");

    private NamedQualifiers() {
    }
}
