// Stand-in for androidx.appcompat.app.AppCompatActivity: the app's activities are fragment
// activities; the platform window lays out their content and the manifest theme styles it.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public AppCompatActivity() {
    }
}
