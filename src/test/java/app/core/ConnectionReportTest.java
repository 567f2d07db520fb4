package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caltarex.speedtest.data.SpeedTestConfig;
import com.caltarex.standin.Records;
import com.caltarex.standin.StandInServer;
import com.caltarex.vpn.R;
import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.vpn.VpnTestDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectionReportTest {
    @After
    public void stopContainer() {
        // Clears the static executor holder so the next test starts without this one's state.
        ServiceLocator.executorHolder = null;
    }

    /**
     * Shared setup: a premium user calling from CA connects, then up to ten settles wait for the
     * upload result, which can still be null on return.
     */
    static VpnMainActivity connect() throws Exception {
        VpnTestDevice.prepare();
        // The log's countryCode is expected to be this country in lowercase.
        StandInServer.vpn().setCallerCountry("CA");
        PremiumPreferences.INSTANCE.setPremiumUser(true);
        VpnMainActivity activity = Robolectric.buildActivity(VpnMainActivity.class).setup().get();
        VpnTestDevice.settle();
        // The results are process-wide; cleared, they are this connection's once set again.
        SpeedTestManager.instance.downloadResult = null;
        SpeedTestManager.instance.uploadResult = null;
        activity.findViewById(R.id.connectButton).performClick();
        VpnTestDevice.settle();
        // The speed test runs in the background once the connection is up.
        for (int i = 0; i < 10 && SpeedTestManager.instance.uploadResult == null; i++) {
            VpnTestDevice.settle();
        }
        return activity;
    }

    // A finished session is reported once to v1/log with what it was: the server's host, the
    // network, the engine, its length and the speed measured over it; it counts as one more
    // successful connection.
    @Test
    public void connectThenDisconnectSendsOneReport() throws Exception {
        VpnMainActivity activity = connect();
        // The baselines are taken after connect, so only the disconnect's effect is measured.
        long successes = successfulConnections();
        Records records = StandInServer.records();
        int reports = records.count("log");
        activity.findViewById(R.id.disconnectButton).performClick();
        // Waits until both the log count and the success count have moved, or ten settles have
        // passed.
        for (int i = 0; i < 10 && (records.count("log") == reports || successfulConnections() == successes); i++) {
            VpnTestDevice.settle();
        }

        assertEquals(successes + 1, successfulConnections());

        assertEquals(reports + 1, records.count("log"));
        Records.Entry log = records.last("log");
        assertEquals("android", log.get("os"));
        // No SIM: the country is the one v1/country answers.
        assertEquals("ca", log.get("countryCode"));
        assertEquals(Analytics.Companion.getInstance().getDeviceId(), log.get("device_id"));
        assertEquals("198.51.100.11", log.get("vpn_host"));
        assertEquals("WIFI", log.get("connection_type"));
        assertEquals("shadowsocks", log.get("vpntype"));
        // Sent in whole seconds: the duration in milliseconds divided by 1000, so 2500 ms gives 2.
        assertEquals(String.valueOf(VpnServiceHolder.INSTANCE.vpnClient().lastConnectionDuration / 1000), log.get("connection_duration"));
        SpeedTestManager speeds = SpeedTestManager.instance;
        // These are the results set after connect() cleared them, so they belong to this session.
        assertEquals(String.valueOf(((ResultBase) speeds.downloadResult).bytesPerSecond()), log.get("vpn_download_speed"));
        assertEquals(String.valueOf(((ResultBase) speeds.uploadResult).bytesPerSecond()), log.get("vpn_upload_speed"));
    }

    static long successfulConnections() {
        return (Long) VpnPreferences.successfulVpnConnectionsCountPref.getValue(VpnPreferences.INSTANCE, VpnPreferences.PROPERTIES[5]);
    }

    // Once connected, the speed test downloads, then uploads, the configured sizes at the
    // speed-test URLs the server configuration gave.
    @Test
    public void speedTestMeasuresTransfersWithTheServer() throws Exception {
        VpnMainActivity activity = connect();
        // Reads the configuration as the app loaded it, so the URLs and sizes come from the
        // server's answer.
        SpeedTestConfig config = new ConfigurationRepositoryImpl().getConfigurationState().getValue().getSpeedTestConfig();
        assertTrue(config.getDownloadUrl().startsWith(StandInServer.baseUrl() + "speedtest/download"));
        SpeedTestResult result = (SpeedTestResult) SpeedTestManager.instance.downloadResult;
        assertEquals(config.getDownloadSize(), result.bytes);
        assertTrue(result.bytesPerSecond() > 0);
        assertEquals(config.getUploadSize(), ((SpeedTestResult) SpeedTestManager.instance.uploadResult).bytes);
        int speedTestRequests = 0;
        // Expects exactly two speedtest requests: one download and one upload.
        for (Records.Entry request : StandInServer.records().all("request")) {
            speedTestRequests += request.prefix.equals("speedtest") ? 1 : 0;
        }
        assertEquals(2, speedTestRequests);
        // Ends the session and waits for its count, so it cannot land in the next test's count.
        long successes = successfulConnections();
        activity.findViewById(R.id.disconnectButton).performClick();
        for (int i = 0; i < 10 && successfulConnections() == successes; i++) {
            VpnTestDevice.settle();
        }
    }
}
