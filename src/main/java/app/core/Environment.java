package app.core;

/** Where the code runs: Utf8 picks its processor by it. */
public final class Environment {
    private Environment() {
    }

    /** True on an Android runtime (ART or Dalvik), false on a desktop JVM such as Robolectric's. */
    public static boolean isOnAndroidDevice() {
        // ART also reports java.vm.name as "Dalvik", so one check covers both runtimes; a missing
        // property counts as not Android.
        String vm = System.getProperty("java.vm.name");
        return vm != null && vm.equals("Dalvik");
    }
}
