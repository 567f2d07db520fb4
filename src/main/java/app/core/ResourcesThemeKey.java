/*
 * Immutable lookup key that pairs Resources with a Theme that may be null; two keys are equal when
 * their resources are equal and their themes are equal or both null.
 */
package app.core;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ResourcesThemeKey.class != obj.getClass()) {
            return false;
        }
        ResourcesThemeKey that = (ResourcesThemeKey) obj;

        // resources is dereferenced directly, so equals needs a non-null resources; theme goes
        // through Objects.equals and may be null.
        return resources.equals(that.resources) &&
               Objects.equals(theme, that.theme);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(resources, theme);
    }
}
