package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.installreferrer.api.InstallReferrerClient;
import com.caltarex.core.preferences.Preferences;
import com.caltarex.standin.Records;
import com.caltarex.standin.StandInServer;
import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.vpn.VpnTestDevice;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallStartTest {
    // The servers and the store's referrer are there before the application starts, as for a user
    // who installs the app from a partner's link.
    @BeforeClass
    public static void installFromPartnerLink() {
        // Set in BeforeClass, before Robolectric creates the application, so its onCreate already
        // finds both the server and the referrer.
        StandInServer.start();
        InstallReferrerClient.setReferrerForTest("utm_source=partner&p1=click-42");
    }

    @After
    public void stopContainer() {
        // Clears the static executor holder so the next test starts without this one's state.
        ServiceLocator.executorHolder = null;
    }

    // The first start reports the install count (and keeps the answer) and stores the attribution
    // the server resolved from the referrer, with the partner's click id for the install.
    @Test
    public void firstStartSendsInstallCountAndStoresAttribution() throws Exception {
        VpnTestDevice.prepare();
        Robolectric.buildActivity(VpnMainActivity.class).setup();
        Records records = StandInServer.records();
        // Attribution is the last step awaited; up to twenty settles are allowed for it.
        for (int i = 0; i < 20 && records.count("attribution") == 0; i++) {
            VpnTestDevice.settle();
        }

        Records.Entry install = records.last("install_count");
        assertEquals("android", install.get("os"));
        assertEquals(Analytics.Companion.getInstance().getDeviceId(), install.get("device_id"));
        // The server's answer arrives as a string and is stored as an int, so it is parsed here to
        // compare.
        assertEquals(Integer.valueOf(install.get("answer")), AppPreferences.installsCount.getValue(AppPreferences.INSTANCE, null));
        assertEquals(true, AppPreferences.isNewUserCheckCompleted.getValue(AppPreferences.INSTANCE, null));

        ReferrerPreferences prefs = ReferrerPreferences.instance;
        assertEquals("utm_source=partner&p1=click-42", ReferrerPreferences.installReferrerPref.getValue(prefs, null));
        // The URL ends with the number of the attribution record.
        assertEquals(StandInServer.baseUrl() + "web/click/" + records.last("attribution").number,
                ReferrerPreferences.attributionUrlPref.getValue(prefs, null));
        assertTrue((Boolean) ReferrerPreferences.attributionCompletedPref.getValue(prefs, null));
        // Stored unencrypted under the key with the _INSTALL suffix; the value is the referrer's
        // p1.
        assertEquals("click-42", PreferenceStore.getSharedPreferences(Preferences.EncryptionMode.ENCRYPTION_DISABLED)
                .getString("partnerAttributionId_INSTALL", null));
    }
}
