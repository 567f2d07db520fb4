/*
 * Marks a settings screen value type, adding no members to BaseMarker.
 */
package app.core;

public interface SettingsScreenValue extends BaseMarker {
}
