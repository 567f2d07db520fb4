package app.core;

import android.content.SharedPreferences;

import com.caltarex.core.preferences.Preferences;

/**
 * The last speed-test results in kbit/s: download and upload without VPN (first, second), then
 * through the VPN (third, fourth). -2 means the test never ran.
 */
public final class SpeedTestStore {
    /**
     * Negative, so an unrun test can't be mistaken for a measured speed, even a speed of 0.
     */
    public static final int NOT_SET = -2;

    private static SharedPreferences store() {
        // The results are kept in the unencrypted preferences.
        return PreferenceStore.getPreference(Preferences.EncryptionMode.ENCRYPTION_DISABLED);
    }

    public int getFirstCounter() {
        return store().getInt("speedTestDownload", NOT_SET);
    }

    public int getSecondCounter() {
        return store().getInt("speedTestUpload", NOT_SET);
    }

    public int getThirdCounter() {
        return store().getInt("speedTestVpnDownload", NOT_SET);
    }

    public int getFourthCounter() {
        return store().getInt("speedTestVpnUpload", NOT_SET);
    }

    public void save(int download, int upload, int vpnDownload, int vpnUpload) {
        // All four values go in one edit, so they are stored together. apply updates memory at
        // once and writes to disk in the background.
        store().edit().putInt("speedTestDownload", download).putInt("speedTestUpload", upload)
                .putInt("speedTestVpnDownload", vpnDownload).putInt("speedTestVpnUpload", vpnUpload).apply();
    }
}
