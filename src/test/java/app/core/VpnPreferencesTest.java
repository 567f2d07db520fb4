package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VpnPreferencesTest {
    // The process keeps one container; each test's Application starts it anew.
    @After
    public void stopContainer() {
        ServiceLocator.executorHolder = null;
    }

    @Test
    public void selectedServerReadsBackWhatWasSavedAndStartsAtTheFastest() {
        VpnPreferences preferences = VpnPreferences.INSTANCE;
        // commit() writes at once, so nothing saved by an earlier test in this process is left
        // when the default is read.
        AppPrefs.prefs.edit().clear().commit();
        // With no stored id, the getter gives FASTEST_SERVER_ID.
        assertEquals(VpnPreferences.FASTEST_SERVER_ID, preferences.getSelectedVpnServerId());

        preferences.setSelectedVpnServerId("de-1");

        assertEquals("de-1", preferences.getSelectedVpnServerId());
        // Stored in the app's shared preferences file, so it survives a restart.
        assertEquals("de-1", AppPrefs.prefs.getString("selectedVpnServerId", null));
    }
}
