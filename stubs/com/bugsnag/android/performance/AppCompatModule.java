// Stand-in for Bugsnag Performance's com.bugsnag.android.performance.AppCompatModule, the optional
// module the app loads by class name; it only has to be instantiable.
package com.bugsnag.android.performance;

public class AppCompatModule {
    public AppCompatModule() {
    }
}
