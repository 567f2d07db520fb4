// Stand-in for androidx.navigation.NavHostController: the NavController a navigation host
// fragment creates and wires to its lifecycle, back presses and view model store.
package androidx.navigation;

import android.content.Context;

public class NavHostController extends NavController {
    public NavHostController(Context context) {
        super(context);
    }
}
