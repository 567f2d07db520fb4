// Stand-in for androidx.navigation.NavDirections: an action id with the arguments to navigate with.
package androidx.navigation

import android.os.Bundle

interface NavDirections {
    val actionId: Int
    val arguments: Bundle
}
