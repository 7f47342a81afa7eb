/*
 * Ties a Cicerone navigator to the lifecycle of a fragment, dialog fragment or activity. onCreate
 * builds the matching navigator and a listener that resyncs it with the FragmentManager. onResume
 * hands the navigator to the shared NavigatorHolder and, for fragments that implement
 * BackButtonListener, turns on a back callback. onPause undoes both steps, and onDestroy drops the
 * navigator. onCreate must run before onResume, because later steps dereference the navigator it
 * creates.
 */
package com.miralio.navigation.impl.cicerone.holders

import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.miralio.navigation.api.BackButtonListener
import com.miralio.navigation.api.LaunchersSupport
import com.miralio.navigation.api.RouterHolder
import com.miralio.navigation.impl.cicerone.navigators.MiralioActivityNavigator
import com.miralio.navigation.impl.cicerone.navigators.MiralioBaseAppNavigator
import com.miralio.navigation.impl.cicerone.navigators.MiralioDialogNavigator
import com.miralio.navigation.impl.cicerone.navigators.MiralioFragmentNavigator
import com.miralio.navigation.impl.cicerone.utils.Launchers
import com.github.terrakok.cicerone.NavigatorHolder

internal open class LifecycleNavigatorHolder(
    private val navigationHolder: NavigatorHolder,
    private val containerId: Int,
) : RouterHolder {
    /**
     * Null before onCreate and after onDestroy; onResume and the back callback rely on it being
     * set.
     */
    private var navigator: MiralioBaseAppNavigator? = null
    private var backStackChangedListener: FragmentManager.OnBackStackChangedListener? = null

    /**
     * Starts disabled and is switched on only in onResume. It resyncs first so the size check sees
     * changes the FragmentManager made on its own. With two or more entries it pops one; otherwise
     * it disables itself before closing the feature, so a further back press falls through to
     * other callbacks.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            val nav = navigator ?: return
            nav.restoreBackStack()
            if (nav.getLocalBackStack().size > 1) {
                nav.back()
            } else {
                this.isEnabled = false
                nav.closeFeature()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        navigator = createNavigator(owner)
        backStackChangedListener = OnBackStackChangedListenerImpl(miralioBaseAppNavigator = navigator!!)
        attachBackStackListener(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Only the resumed owner receives commands from the shared holder; onPause removes it
        // again.
        navigationHolder.setNavigator(navigator!!)
        (owner as? BackButtonListener)?.let { backButtonListener ->
            when (backButtonListener) {
                is Fragment -> {
                    // DialogFragment is tested first because it is also a Fragment; dialogs
                    // register on the dialog's own dispatcher rather than the activity's.
                    when (backButtonListener) {
                        is DialogFragment -> enableDialogBackCallback(backButtonListener as DialogFragment)
                        else -> enableFragmentBackCallback(backButtonListener)
                    }
                }
            }
        }
    }

    /**
     * The navigator is detached before anything else, so a paused owner applies no commands; the
     * back callback is removed here and re-added on the next resume.
     */
    override fun onPause(owner: LifecycleOwner) {
        navigationHolder.removeNavigator()
        super.onPause(owner)
        (owner as? BackButtonListener)?.let { backButtonListener ->
            when (backButtonListener) {
                is Fragment -> disableBackCallback()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        navigator = null
        detachBackStackListener(owner)
        super.onDestroy(owner)
    }

    private fun disableBackCallback() {
        backPressedCallback.isEnabled = false
        backPressedCallback.remove()
    }

    /**
     * Passing the fragment as lifecycle owner makes the dispatcher also drop the callback when
     * that fragment is destroyed.
     */
    private fun enableFragmentBackCallback(fragment: Fragment) {
        backPressedCallback.isEnabled = true
        fragment.requireActivity()
            .onBackPressedDispatcher
            .addCallback(fragment, backPressedCallback)
    }

    /**
     * If the dialog does not exist yet or is not a ComponentDialog, nothing is registered,
     * although the callback is still marked enabled.
     */
    private fun enableDialogBackCallback(fragment: DialogFragment) {
        backPressedCallback.isEnabled = true
        (fragment.dialog as? ComponentDialog)
            ?.onBackPressedDispatcher
            ?.addCallback(fragment, backPressedCallback)
    }

    /**
     * Uses the same manager the navigator pops, the child manager for fragments and the support
     * manager for activities; other owners get no listener.
     */
    private fun attachBackStackListener(owner: LifecycleOwner) {
        when (owner) {
            is Fragment -> addBackStackListener(fragmentManager = owner.childFragmentManager)
            is FragmentActivity -> addBackStackListener(fragmentManager = owner.supportFragmentManager)
        }
    }

    private fun addBackStackListener(fragmentManager: FragmentManager) {
        fragmentManager.addOnBackStackChangedListener(backStackChangedListener!!)
    }

    private fun detachBackStackListener(owner: LifecycleOwner) {
        when (owner) {
            is Fragment -> removeBackStackListener(fragmentManager = owner.childFragmentManager)
            is FragmentActivity -> removeBackStackListener(fragmentManager = owner.supportFragmentManager)
        }
    }

    private fun removeBackStackListener(fragmentManager: FragmentManager) {
        fragmentManager.removeOnBackStackChangedListener(backStackChangedListener!!)
    }

    /**
     * Open so subclasses can supply another navigator. Launchers come from the owner when it
     * implements LaunchersSupport, otherwise an empty set is used. Each branch rebuilds the local
     * stack and reapplies transitions at once, so a recreated owner starts from the entries its
     * FragmentManager kept. Any other owner type throws IllegalStateException.
     */
    open fun createNavigator(owner: LifecycleOwner): MiralioBaseAppNavigator {
        val launchers =
            Launchers((owner as? LaunchersSupport)?.launchers.orEmpty())
        return when (owner) {
            is DialogFragment -> {
                MiralioDialogNavigator(
                    fragment = owner,
                    containerId = containerId,
                    launchers = launchers
                ).apply {
                    restoreBackStack()
                    restoreTransitions()
                }
            }
            is Fragment -> {
                MiralioFragmentNavigator(
                    fragment = owner,
                    containerId = containerId,
                    launchers = launchers
                ).apply {
                    restoreBackStack()
                    restoreTransitions()
                }
            }
            is FragmentActivity -> {
                MiralioActivityNavigator(
                    activity = owner,
                    containerId = containerId,
                    launchers = launchers
                ).apply {
                    restoreBackStack()
                    restoreTransitions()
                }
            }
            else ->
                error("Not supported")
        }
    }
}
