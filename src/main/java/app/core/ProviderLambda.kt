/*
 * Produces one value on demand from a stored source, using an integer kind to choose what to
 * build. The results include view model store owners fetched from other producers or fragments,
 * Koin scopes tied to an activity, a root detector, a database open helper, navigation objects and
 * a NavHostController with restored state. Each branch casts source to the type it expects, so a
 * kind paired with the wrong source fails with ClassCastException when invoked. Several kinds only
 * forward to another ProviderLambda held as source and cast its result. No branch caches its value
 * here; every invoke fetches or builds again.
 */
package app.core

import android.app.Application
import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import com.caltarex.feedback.FeedbackFragment
import com.caltarex.profile.auth.presentation.fragment.FacebookAuthFragment
import com.caltarex.profile.auth.presentation.fragment.LoginFragment
import com.caltarex.profile.auth.twofactor.presentation.enable.EnterConfirmationCodeFragment
import com.caltarex.profile.auth.twofactor.presentation.enable.EnterPasswordFragment
import com.caltarex.vpn.settings.PrivacySettingsFragment
import com.bugsnag.android.RootDetector
import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * Arity 0 is passed to Lambda to match the no-argument invoke. kind decides how source is read,
 * and any kind outside 0 to 28 falls to the last branch.
 */
class ProviderLambda(
    val source: Any,
    val kind: Int,
) : Lambda<Any?>(
        0,
    ),
    Computation {
    // A sentinel: compared by identity and never invoked, so it has no source.
    constructor(kind: Int) : this(Unit, kind)

    override fun invoke(): Any? =
        when (kind) {
            // Returns a new iterator on each call, starting at the array's first element.
            0 -> (source as Array<*>).iterator()
            // Kinds 1, 2 and 3 call another producer and cast its result, so that producer must
            // return a ViewModelStoreOwner or the cast throws.
            1 -> (source as AuthenticatorAppsArgumentsProvider).invoke() as ViewModelStoreOwner
            2 -> (source as FragmentArgumentsProvider).invoke() as ViewModelStoreOwner
            3 -> (source as ValueSupplier).invoke() as ViewModelStoreOwner
            // Keeps a Koin scope inside a ScopedViewModel held by the activity's ViewModelStore.
            // While that store lives, every call returns the same scope instead of creating
            // another.
            4 -> {
                val activity = source as RetainedScopeActivity
                val modelClass = ScopedViewModel::class
                val viewModelStore = activity.viewModelStore
                val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
                val keyName =
                    BugsnagHolder.getKeyName(modelClass)
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key is the ViewModelProvider default-key prefix plus the class key name, so
                // this fetches the same instance that a plain get by class would.
                val scopeViewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(keyName), modelClass)
                // The scope is created only on the first call for this store; later calls find it
                // already set and skip creation.
                if (scopeViewModel.scope == null) {
                    val scopeId = BugsnagHolder.getScopeId(activity)
                    val scopeSource = BugsnagHolder.getScopeSource(activity)
                    scopeViewModel.scope = getKoin().createScope(scopeId, scopeSource, null)
                }
                scopeViewModel.scope!!
            }
            5 -> {
                val activity = source as ScopeActivity
                val koin = getKoin()
                val scopeId = BugsnagHolder.getScopeId(activity)
                // Looks the scope up by the activity's scope id first, so repeated calls reuse it.
                // Only when none exists is a scope created, with the activity as its source.
                var scope = koin.getScopeOrNull(scopeId)
                if (scope == null) {
                    scope =
                        getKoin().createScope(
                            BugsnagHolder.getScopeId(activity),
                            BugsnagHolder.getScopeSource(activity),
                            activity,
                        )
                    // The callback and the lifecycle observer are attached only at creation, so a
                    // reused scope never gains duplicate observers.
                    scope.registerCallback(CallbackSentinel())
                    activity.lifecycle.addObserver(ScopeLifecycleObserver(scope, 0))
                }
                scope
            }
            6 -> (source as OwnerProducer).invoke() as ViewModelStoreOwner
            7 -> {
                // Kinds 7 and 8 each pass a new ControllerTask (task kinds 12 and 13) to execute
                // on the object returned by the controller's g() or h(). The branch value is
                // whatever execute returns.
                val controller = source as CredentialProviderBeginSignInController
                controller.g().execute(ControllerTask(controller, 12))
            }
            8 -> {
                val controller = source as CredentialProviderGetSignInIntentController
                controller.h().execute(ControllerTask(controller, 13))
            }
            9 -> {
                val provider = source as CrashReporterModule
                val storageInfo = provider.storageInfo as StorageInfo
                // Both module fields are cast before use, so a module whose device or storage info
                // has another type throws here.
                RootDetector(provider.deviceInfo as DeviceBuildInfo, storageInfo)
            }
            10 -> (source as StoreOwnerProducer).invoke() as ViewModelStoreOwner
            11 -> (source as ViewModelOwnerProducer).invoke() as ViewModelStoreOwner
            // Kinds 12, 14, 16, 18 and 22 return their fragment itself. Kinds 13, 15, 17, 19 and
            // 23 invoke an inner ProviderLambda and cast its result, so
            // ProviderLambda(ProviderLambda(fragment, 12), 13) yields that fragment as a
            // ViewModelStoreOwner.
            12 -> source as EnterConfirmationCodeFragment
            13 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            14 -> source as EnterPasswordFragment
            15 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            16 -> source as FacebookAuthFragment
            17 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            18 -> source as FeedbackFragment
            19 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            20 -> {
                // With a database name and the no-backup flag set, the path is built under
                // noBackupFilesDir: name app.db gives the absolute path <noBackupFilesDir>/app.db.
                // Otherwise the name is passed unchanged, including when it is null.
                val openHelper = source as SupportSqliteOpenHelper
                val helper: SQLiteOpenHelper =
                    if (openHelper.databaseName != null && openHelper.useNoBackupDirectory) {
                        val context = openHelper.context
                        val noBackupFilesDir = context.noBackupFilesDir
                        val absolutePath = File(noBackupFilesDir, openHelper.databaseName).absolutePath
                        // Each helper gets its own new DatabaseRefHolder, so helpers built by
                        // separate calls share none.
                        val factory = DatabaseRefHolder()
                        val callback = openHelper.callback
                        val allowDataLossOnRecovery = openHelper.allowDataLossOnRecovery
                        FrameworkOpenHelper(openHelper.context, absolutePath, factory, callback, allowDataLossOnRecovery)
                    } else {
                        val factory = DatabaseRefHolder()
                        val callback = openHelper.callback
                        val allowDataLossOnRecovery = openHelper.allowDataLossOnRecovery
                        FrameworkOpenHelper(openHelper.context, openHelper.databaseName, factory, callback, allowDataLossOnRecovery)
                    }
                // Write-ahead logging is set on the new helper right after construction, copying
                // the flag from the source open helper.
                helper.setWriteAheadLoggingEnabled(openHelper.writeAheadLoggingEnabled)
                helper
            }
            // The cast checks only that source is a List; element types are not checked.
            21 -> source as List<*>
            22 -> source as LoginFragment
            23 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            24 -> {
                val entry = source as NavBackStackEntry
                val context = entry.context
                val applicationContext = context?.applicationContext
                // application is null when the entry has no context or its application context is
                // not an Application. The factory receives it either way.
                val application = applicationContext as? Application
                val bundle = entry.getArguments()
                NavViewModelFactory(application, entry, bundle)
            }
            25 -> {
                val navController = source as NavController
                NavInflater(navController.a, navController.u)
            }
            26 -> {
                val uriPattern = source as String
                DeepLinkPattern(uriPattern, null, null)
            }
            27 -> {
                val fragment = source as NavHostFragment
                // The fragment must be attached; before that its context is null and this throws.
                val context =
                    fragment.context ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val controller = NavHostController(context)
                // When the fragment is not already stored in n, observer r is removed from the
                // lifecycle of the previous n, if there is one, and added to the fragment's
                // lifecycle. This way r never observes two owners at once.
                if (fragment != controller.n) {
                    val owner = controller.n
                    val observer = controller.r
                    if (owner != null) {
                        val lifecycle = owner.lifecycle
                        lifecycle?.removeObserver(observer)
                    }
                    controller.n = fragment
                    fragment.lifecycle.addObserver(observer)
                }
                val viewModelStore = fragment.viewModelStore
                val currentViewModel = controller.o
                val factory = ControllerViewModel.FACTORY
                val extras = CreationExtras.Empty
                val provider = ViewModelProvider(viewModelStore, factory, extras)
                val modelClass = ControllerViewModel::class
                val keyName =
                    BugsnagHolder.getKeyName(modelClass)
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // Fetches the ControllerViewModel from the fragment's own store. If it differs
                // from o, o is replaced, but only while g is empty; otherwise an
                // IllegalStateException stops the swap.
                if (currentViewModel != provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(keyName), modelClass)) {
                    if (controller.g.isNotEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    // A second provider on the same store and factory returns the instance already
                    // stored under that key.
                    val newProvider = ViewModelProvider(viewModelStore, factory, extras)
                    val newModelClass = ControllerViewModel::class
                    val newKeyName =
                        BugsnagHolder.getKeyName(newModelClass)
                            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                    controller.o = newProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(newKeyName), newModelClass)
                }
                // The fragment's hook runs after the view model is in place and before saved state
                // is restored or a graph is set.
                fragment.onCreateNavHostController(controller)
                // consumeRestoredStateForKey hands the bundle out once and returns null
                // afterwards, so this restore happens only on the first creation after state was
                // saved.
                val controllerState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                var argsGraphId = 0
                if (controllerState != null) {
                    // Uses the class loader of a so that parcelable back stack entries can be
                    // unmarshalled.
                    controllerState.classLoader = controller.a.classLoader
                    controller.d = controllerState.getBundle("android-support-nav:controller:navigatorState")
                    controller.e = controllerState.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = controller.m
                    // Cleared before refilling, so entries from an earlier restore never mix with
                    // these.
                    backStackStates.clear()
                    val destIds = controllerState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds: ArrayList<String>? =
                        controllerState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Pairs ids by position: destIds [5, 7] with backStackIds [x, y] stores 5 to x
                    // and 7 to y. backStackIds must be at least as long as destIds or the indexing
                    // throws, and if either array is missing nothing is stored.
                    if (destIds != null && backStackIds != null) {
                        var index = 0
                        for (destId in destIds) {
                            controller.l.put(destId, backStackIds[index])
                            index++
                        }
                    }
                    // Each saved state id has its own parcelable array, stored under the prefix
                    // plus that id. Ids without an array are skipped, and each array found becomes
                    // a deque in saved order.
                    val stateIds = controllerState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (id in stateIds) {
                            val states =
                                controllerState.getParcelableArray("android-support-nav:controller:backStackStates:" + id)
                            if (states != null) {
                                val deque = ArrayDeque<NavBackStackEntryState>(states.size)
                                for (state in states) {
                                    deque.addLast(state as NavBackStackEntryState)
                                }
                                backStackStates[id] = deque
                            }
                        }
                    }
                    controller.f = controllerState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // The provider is registered under the same key that was read above, so the next
                // save writes the controller's state where this restore looks for it.
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState",
                    NavSavedStateProvider(controller, 2),
                )
                // A restored graph id overrides the one set on the fragment earlier; without one,
                // fragment.graphId keeps its value.
                val graphIdState: Bundle? = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (graphIdState != null) {
                    fragment.graphId = graphIdState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:graphId",
                    NavSavedStateProvider(fragment, 3),
                )
                val currentGraphId = fragment.graphId
                val inflaterLazy = controller.B
                var startDestinationArgs: Bundle? = null
                // A nonzero fragment.graphId is inflated with no start arguments. Otherwise the id
                // and start arguments come from the fragment arguments, and when that id is also 0
                // no graph is set and the controller is returned without one.
                if (currentGraphId != 0) {
                    // inflaterLazy.value is read only on the paths that set a graph.
                    val navInflater = inflaterLazy.value as NavInflater
                    val graphId = fragment.graphId
                    controller.setGraph(navInflater.inflate(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    if (arguments != null) {
                        argsGraphId = arguments.getInt("android-support-nav:fragment:graphId")
                    }
                    if (arguments != null) {
                        startDestinationArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    if (argsGraphId != 0) {
                        val navInflater = inflaterLazy.value as NavInflater
                        controller.setGraph(navInflater.inflate(argsGraphId), startDestinationArgs)
                    }
                }
                controller
            }
            // Kind 28 forwards to a SettingsProvider. The else branch covers every other kind,
            // including negative ones, and returns source as a PrivacySettingsFragment.
            28 -> (source as SettingsProvider).invoke() as ViewModelStoreOwner
            else -> source as PrivacySettingsFragment
        }
}
