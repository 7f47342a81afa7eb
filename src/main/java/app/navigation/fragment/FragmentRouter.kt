/*
 * Turns navigation commands into fragment manager operations on a single container, keeping the
 * screens tag list in step with the back stack. executeCommand is the one dispatch point.
 * Subclasses must supply closeScreen and may override popFragment and dismissDialog, which the
 * back, close and clear-stack commands reach. syncScreenChain rebuilds the tag list from the back
 * stack and should run before applyChainTransitions, which gives adjacent fragments axis
 * transitions chosen by tag prefix.
 */
package app.navigation.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.compose5.UiHelpers
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.AppNavigator
import app.navigation13.ScreenFactory
import navigation2.BackTo
import navigation2.ClearStackCommand
import navigation2.Forward
import navigation2.Replace
import app.screen3.BackCommand
import app.screen3.CloseCommand
import app.screen3.FinishCommand
import app.screen3.FlaggedScreen
import app.screen3.SimpleScreen
import app.ui.callbacks.MultiCallback
import app.tasks.BenefitsController
import app.navigation.ActivityScreen
import app.navigation.FragmentScreen

internal abstract class FragmentRouter(
    activity: FragmentActivity,
    containerId: Int,
    fragmentManager: FragmentManager,
    launchers: ScreenFactory
) : AppNavigator(
    activity,
    containerId,
    fragmentManager
) {

    abstract fun closeScreen()

    /**
     * Final, so every command from every subclass goes through this one dispatch.
     */
    final override fun executeCommand(command: Command) {
        when (command) {
            is Forward -> when (val screen = command.screen) {
                is FragmentScreen -> forwardFragment(screen, fresh = true)
                is ActivityScreen -> forwardActivity(screen)
            }

            is Replace -> {
                val replaceScreen = command.screen
                // The top entry and its tag go before the new screen is added; on an empty list
                // the screen is simply added.
                if (screens.isNotEmpty()) {
                    fragmentManager.popBackStack()
                    screens.removeAt(screens.lastIndex)
                    forwardFragment(replaceScreen, fresh = true)
                } else {
                    forwardFragment(replaceScreen, fresh = true)
                }
            }

            is BackTo -> {
                val targetScreen = command.screen
                // For screens [A, B, C] and target B, location is 1. popBackStack("B", 0) keeps B,
                // and clearing the sublist [C] leaves [A, B].
                val location = screens.indexOf(targetScreen.tag)
                if (location != -1) {
                    // A sublist view, so clearing it drops everything above the target from
                    // screens.
                    val screenList = screens.subList(location + 1, screens.size)
                    val screenTo: String = screens[location].toString()
                    fragmentManager.popBackStack(screenTo, 0)
                    screenList.clear()
                } else {
                    // An unknown target clears everything, popping the whole back stack
                    // inclusively.
                    screens.clear()
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            }

            is SimpleScreen -> {
                val dialog = command.screen
                val tag = dialog.tag
                // A dialog is shown only if its tag is not already a tracked screen. The factory
                // must be a MultiCallback whose target is a BenefitsController, or the casts
                // throw.
                if (!screens.contains(tag)) {
                    val launch = dialog.factory
                    val service = (launch as MultiCallback<*>).target
                        as BenefitsController<*>
                    val fragmental = service.create(
                        fragmentFactory
                    ) as DialogFragment
                    // The back stack entry is named by the tag, so the dialog can later be popped
                    // along with its transaction.
                    if (dialog.addToBackStack) {
                        fragmental.show(fragmentManager.beginTransaction().addToBackStack(tag), tag)
                    } else {
                        fragmental.show(fragmentManager, tag)
                    }
                }
            }

            is BackCommand -> dismissDialog()

            is CloseCommand -> closeScreen()

            is ClearStackCommand -> popFragment()

            is FlaggedScreen -> {
                val finished = command.screen
                val needFallback = command.isEnabled
                // An untracked screen is opened forward. A tracked one is returned to, and if the
                // flag is set it is then swapped for a fresh instance.
                if (!screens.contains(finished.tag)) {
                    executeCommand(Forward(finished))
                } else {
                    executeCommand(BackTo(finished))
                    if (needFallback) {
                        executeCommand(Replace(finished))
                    }
                }
            }

            is FinishCommand -> activity.finishAffinity()
        }
    }

    /**
     * By default going back closes the whole screen; subclasses may override this.
     */
    override fun navigateBack() = closeScreen()

    /**
     * Pops one screen only while at least two remain; with one or none it falls through to
     * navigateBack.
     */
    open fun popFragment() {
        if (screens.size > 1) {
            fragmentManager.popBackStack()
            screens.removeAt(screens.lastIndex)
        } else {
            navigateBack()
        }
    }

    /**
     * No-op by default, so BackCommand does nothing unless a subclass overrides it.
     */
    open fun dismissDialog() {
    }

    fun syncScreenChain() {
        screens.clear()
        // Index 0 is the bottom of the stack, so tags end up ordered from oldest to newest. An
        // entry with a null name makes the cast throw.
        for (i in 0 until fragmentManager.backStackEntryCount) {
            val entry = fragmentManager.getBackStackEntryAt(i)
            screens.add(entry.name as String)
        }
    }

    fun applyChainTransitions() {
        // Every tag is stored under the same containerId key, so this yields one list in screen
        // order.
        val byContainer = LinkedHashMap<Int, MutableList<String>>()
        for (tag in screens) {
            byContainer.getOrPut(containerId) { mutableListOf() }.add(tag)
        }
        byContainer.forEach { (_, tags) ->
            for (i in 0 until tags.size - 1) {
                val enteredFragment = fragmentManager.findFragmentByTag(tags[i])
                val newFragment = fragmentManager.findFragmentByTag(tags[i + 1])
                applyTransitions(tags[i + 1], enteredFragment, newFragment)
            }
        }
    }

    companion object {
        /**
         * Tag prefixes decide which axis a pair animates on, so the screen tags must be built with
         * the same helpers.
         */
        private val ENTER_PREFIX = UiHelpers.transitionXName("")
        /**
         * Axis 0 goes with the first prefix, and REENTER_COMMANDS below uses axis 1 for the
         * second.
         */
        private val ENTER_COMMANDS = listOf(
            EnterTransitionCommand(0),
            ReturnTransitionCommand(0),
            ReenterTransitionCommand(0)
        )
        private val REENTER_PREFIX = UiHelpers.transitionYName("")
        private val REENTER_COMMANDS = listOf(
            EnterTransitionCommand(1),
            ReturnTransitionCommand(1),
            ReenterTransitionCommand(1)
        )

        /**
         * The first prefix is checked first, so it wins if a tag matches both. A tag matching
         * neither sets nothing, and a null fragment is skipped.
         */
        private fun applyTransitions(
            entry: String,
            apply: Fragment?,
            fragment: Fragment?
        ) {
            val commands = when {
                entry.startsWith(ENTER_PREFIX) -> ENTER_COMMANDS
                entry.startsWith(REENTER_PREFIX) -> REENTER_COMMANDS
                else -> return
            }
            for (command in commands) {
                apply?.let(command::apply)
                fragment?.let(command::apply)
            }
        }
    }
}
