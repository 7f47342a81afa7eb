/*
 * Extends Cicerone's AppNavigator with extra commands, a back stack resync and transitions chosen
 * by key. applyCommand sends dialog, activity-result and close commands to hooks here or in
 * subclasses and passes the rest to AppNavigator. localStackCopy, the inherited list of screen
 * keys, is the state that back() and the lifecycle holder read. restoreBackStack must therefore
 * run whenever the FragmentManager may have changed on its own.
 */
package com.miralio.navigation.impl.cicerone.navigators

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.miralio.navigation.api.toXTransitions
import com.miralio.navigation.api.toYTransitions
import com.miralio.navigation.impl.cicerone.commands.ActivityResultCommand
import com.miralio.navigation.impl.cicerone.commands.CloseDialogCommand
import com.miralio.navigation.impl.cicerone.commands.CloseFeatureCommand
import com.miralio.navigation.impl.cicerone.commands.OpenDialogCommand
import com.miralio.navigation.impl.cicerone.screens.DialogFragmentScreen
import com.miralio.navigation.impl.cicerone.utils.Launchers
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen

internal abstract class MiralioBaseAppNavigator(
    activity: FragmentActivity,
    containerId: Int,
    fragmentManager: FragmentManager,
    private val launchers: Launchers,
) : AppNavigator(activity, containerId, fragmentManager) {

    override fun applyCommand(command: Command) {
        when (command) {
            is OpenDialogCommand -> showDialog(command.screen)
            is ActivityResultCommand -> launchByKey(command.key, command.input)
            is CloseFeatureCommand -> closeFeature()
            is CloseDialogCommand -> closeDialog()
            else -> super.applyCommand(command)
        }
    }

    /**
     * Pops the FragmentManager and localStackCopy together so they stay the same size. At one
     * entry or none, the subclass decides through activityBack what leaving means.
     */
    public override fun back() {
        if (localStackCopy.size > 1) {
            fragmentManager.popBackStack()
            localStackCopy.removeAt(localStackCopy.lastIndex)
        } else {
            activityBack()
        }
    }

    fun getLocalBackStack(): List<String> = localStackCopy

    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment
    ) {
        // Reordering lets the FragmentManager optimise the operations within one transaction;
        // transitions are picked from the key of the screen being opened.
        fragmentTransaction.setReorderingAllowed(true)
        applyTransitions(screen.screenKey, currentFragment, nextFragment)
    }

    /**
     * Back stack entry names are used as screen keys, so every entry must be named or the !!
     * throws. Three entries named A, B and C give [A, B, C].
     */
    fun restoreBackStack() {
        localStackCopy.clear()
        for (index in 0 until fragmentManager.backStackEntryCount) {
            localStackCopy.add(fragmentManager.getBackStackEntryAt(index).name!!)
        }
    }

    // Re-applies the transitions between each pair of neighbouring screens in the back stack
    fun restoreTransitions() {
        // For [A, B, C], B's key sets transitions on A and B, then C's key sets them on B and C; a
        // fragment not found by its tag is skipped.
        localStackCopy.groupBy { containerId }
            .forEach { (_, screens) ->
                for (index in 0 until screens.size - 1) {
                    val current = screens[index]
                    val currentFragment = fragmentManager.findFragmentByTag(current)
                    val next = screens[index + 1]
                    val nextFragment = fragmentManager.findFragmentByTag(next)
                    applyTransitions(
                        screenKey = next,
                        currentFragment = currentFragment,
                        nextFragment = nextFragment
                    )
                }
            }
    }

    private fun applyTransitions(
        screenKey: String,
        currentFragment: Fragment?,
        nextFragment: Fragment?
    ) {
        transitionsFor(key = screenKey).forEach { transition ->
            if (currentFragment != null) transition.applyTransition(currentFragment)
            if (nextFragment != null) transition.applyTransition(nextFragment)
        }
    }

    /**
     * Matches on the key's suffix, testing the X suffix first; a key with neither suffix gets no
     * transitions.
     */
    private fun transitionsFor(key: String): List<Transition> {
        return when {
            key.endsWith(suffix = TRANSITION_X_KEY) -> TRANSITIONS_X
            key.endsWith(suffix = TRANSITION_Y_KEY) -> TRANSITIONS_Y
            else -> emptyList()
        }
    }

    /**
     * A key with no registered launcher is ignored without error.
     */
    private fun launchByKey(key: String, input: Any) {
        launchers.launchers[key]?.launch(input)
    }

    /**
     * The dialog is tagged with its screen key but is not added to localStackCopy, so back() does
     * not count it.
     */
    open fun showDialog(screen: DialogFragmentScreen) {
        screen.createFragment(fragmentFactory).show(fragmentManager, screen.screenKey)
    }

    /**
     * No-op defaults; subclasses decide how a feature or dialog closes.
     */
    open fun closeFeature() = Unit

    open fun closeDialog() = Unit

    /**
     * The suffixes are built by the navigation API's toXTransitions and toYTransitions, and each
     * suffix is paired with an enter, return and reenter transition.
     */
    companion object {
        val TRANSITION_X_KEY = "".toXTransitions()
        val TRANSITIONS_X = listOf(
            Transition.Enter(0),
            Transition.Return(0),
            Transition.Reenter(0)
        )
        val TRANSITION_Y_KEY = "".toYTransitions()
        val TRANSITIONS_Y = listOf(
            Transition.Enter(1),
            Transition.Return(1),
            Transition.Reenter(1)
        )
    }
}
