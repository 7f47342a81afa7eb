/*
 * Ties a fragment router to an Android lifecycle owner. onCreate builds the router that matches
 * the owner type, syncs it, and hooks up a back stack listener and a back callback. onResume
 * publishes the router to the NavigationHolder and replays queued commands, onPause withdraws it,
 * and onDestroy unhooks everything. onCreate must run first, because later callbacks dereference
 * the router and listener with !!.
 */
package navigation

import androidx.activity.ComponentDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.navigation.back.BackPressAware
import app.navigation.fragment.ActivityNavigator
import app.navigation.fragment.ChildFragmentRouter
import app.navigation.fragment.DialogFragmentRouter
import app.navigation.fragment.FragmentRouter
import app.push2.NavigationHolder
import app.navigation13.ScreenFactory

internal class NavigatorLifecycleObserver(
    private val navigationHolder: NavigationHolder,
    private val containerId: Int
) : DefaultLifecycleObserver {
    var navigator: FragmentRouter? = null
    private var backStackListener: BackStackListener? = null
    /**
     * Kind 0 sends back presses to this observer's router; the callback starts disabled until
     * onResume enables it for a BackPressAware owner.
     */
    private val backCallback = BackPressHandler(0, this)
    /**
     * Remembers which dialog already has the callback, so repeated onStart calls do not register
     * it twice.
     */
    private var callbackDialog: ComponentDialog? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val screenFactory = ScreenFactory(10)

        navigator = when {
            // DialogFragment is tested before Fragment because it is a Fragment subclass and needs
            // its own router.
            owner is DialogFragment -> {
                DialogFragmentRouter(owner, containerId, screenFactory).apply {
                    syncScreenChain()
                    applyChainTransitions()
                }
            }
            owner is Fragment -> {
                ChildFragmentRouter(owner, containerId, screenFactory).apply {
                    syncScreenChain()
                    applyChainTransitions()
                }
            }
            owner is FragmentActivity -> {
                ActivityNavigator(
                    owner,
                    containerId,
                    owner.supportFragmentManager,
                    screenFactory
                ).apply {
                    syncScreenChain()
                    applyChainTransitions()
                }
            }
            else -> error("Not supported")
        }
        backStackListener = BackStackListener(navigator!!)
        // A DialogFragment also matches Fragment here, so its listener goes on the child fragment
        // manager.
        if (owner is Fragment) {
            owner.childFragmentManager.addOnBackStackChangedListener(backStackListener!!)
        } else if (owner is FragmentActivity) {
            owner.supportFragmentManager.addOnBackStackChangedListener(backStackListener!!)
        }

        if (owner is DialogFragment) {
            // The dialog does not exist yet; the callback is added in onStart.
        } else if (owner is Fragment) {
            // Bound to the fragment as lifecycle owner, so the dispatcher drops the callback when
            // the fragment is destroyed.
            owner.requireActivity().onBackPressedDispatcher.addCallback(owner, backCallback)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val navigator = navigator!!
        navigationHolder.navigator = navigator
        val pendingCommands = navigationHolder.pendingCommands
        // Commands queued while no navigator was published are applied in queue order, and then
        // the queue is emptied.
        for (commands in pendingCommands) {
            navigator.applyCommands(commands)
        }
        pendingCommands.clear()
        if (owner is BackPressAware) {
            backCallback.isEnabled = true
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (owner is DialogFragment) {
            val dialog = owner.dialog as? ComponentDialog
            // The dialog exists by onStart. A recreated dialog is a new instance, so it gets the
            // callback again.
            if (dialog != null && dialog !== callbackDialog) {
                callbackDialog = dialog
                dialog.onBackPressedDispatcher.addCallback(owner, backCallback)
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Cleared first, so nothing reaches this router through the holder while the owner is
        // paused.
        navigationHolder.navigator = null
        super.onPause(owner)
        if (owner is BackPressAware && owner is Fragment) {
            backCallback.isEnabled = false
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        navigator = null
        backCallback.remove()
        if (owner is Fragment) {
            owner.childFragmentManager.removeOnBackStackChangedListener(backStackListener!!)
        } else if (owner is FragmentActivity) {
            owner.supportFragmentManager.removeOnBackStackChangedListener(backStackListener!!)
        }
        super.onDestroy(owner)
    }
}
