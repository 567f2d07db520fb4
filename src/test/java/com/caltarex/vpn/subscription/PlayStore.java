/*
 * Installs enabled Play services and Play Store packages in Robolectric's shadow package manager,
 * together with the store's billing service. A test that calls install() before building the
 * activity then runs on a device with billing, while tests that skip it, as NoPlayServicesTest
 * does, run without.
 */
package com.caltarex.vpn.subscription;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Device state: Play services and the Play Store installed, with the store's billing service. */
public final class PlayStore {
    private PlayStore() {
    }

    public static void install() {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.installPackage(enabledPackage("com.google.android.gms"));
        packages.installPackage(enabledPackage("com.android.vending"));
        ComponentName billing = new ComponentName("com.android.vending", "com.google.android.finsky.billing.iab.InAppBillingService");
        packages.addServiceIfNotPresent(billing);
        // The action filter lets an intent with this bind action resolve to the billing service.
        packages.addIntentFilterForService(billing, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
    }

    private static PackageInfo enabledPackage(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.enabled = true;
        return info;
    }
}
