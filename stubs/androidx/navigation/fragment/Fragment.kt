// Stand-in for androidx.navigation.fragment's findNavController() (navigation-fragment-ktx).
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
