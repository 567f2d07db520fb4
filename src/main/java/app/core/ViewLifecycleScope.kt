package app.core

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.CoroutineScope

/** The scope of the fragment's current view: cancelled when the view is destroyed. */
val Fragment.viewLifecycleScope: CoroutineScope
    get() = LifecycleScope.of(viewLifecycleOwner)

/** The NavController of the navigation host holding this fragment. */
fun Fragment.getNavController(): NavController = NavHostFragment.findNavController(this)
