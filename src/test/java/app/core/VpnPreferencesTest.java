package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VpnPreferencesTest {
    @Before
    public void setUp() {
        if (ServiceLocator.appContext == null) {
            ServiceLocator.appContext = RuntimeEnvironment.getApplication();
        }
    }

    @Test
    public void selectedServerReadsBackWhatWasSavedAndStartsAtTheFastest() {
        VpnPreferences preferences = VpnPreferences.INSTANCE;
        AppPrefs.prefs.edit().clear().commit();
        assertEquals(VpnPreferences.FASTEST_SERVER_ID, preferences.getSelectedVpnServerId());

        preferences.setSelectedVpnServerId("de-1");

        assertEquals("de-1", preferences.getSelectedVpnServerId());
        // Stored in the app's shared preferences, so it survives a restart.
        Context context = ServiceLocator.appContext;
        assertEquals("de-1", context.getSharedPreferences(AppPrefs.SHARED_PREFS_FILE_NAME, 0).getString("selectedVpnServerId", null));
    }
}
