package app.core;

/**
 * A notification style: applies itself to the platform builder that the accessor holds (its
 * primary is the context, its secondary the Notification.Builder) and names its template class.
 */
public abstract class NotificationStyle {
    /**
     * Sets this style on the builder that the accessor holds as its secondary.
     */
    public abstract void apply(PreferenceDelegate builderAccessor);

    public abstract String getTemplateClassName();
}
