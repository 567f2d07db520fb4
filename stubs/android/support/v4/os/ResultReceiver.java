// Stand-in for support-compat's android.support.v4.os.ResultReceiver (renamed member as the app's
// copies call it): the receiving end of results sent back through a binder.
package android.support.v4.os;

import android.os.Bundle;

public class ResultReceiver {
    // onReceiveResult: subclasses act on each result; the base ignores it, as the library's does.
    public void c(int resultCode, Bundle resultData) {
    }
}
