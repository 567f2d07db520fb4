// Stand-in for androidx.window.sidecar.SidecarInterface (the window sidecar a device may ship, not
// part of the app): the device's window sidecar. This host ships none; app.core.WindowUtils only
// names the type.
package androidx.window.sidecar;

public interface SidecarInterface {
}
