// Stand-in for androidx.profileinstaller.ProfileInstallReceiver (profileinstaller 1.3): the
// receiver that reports a profile install's result code. No ART profile is installed here.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    /**
     * Empty here; the library's receiver acts on install, skip and save profile requests.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
