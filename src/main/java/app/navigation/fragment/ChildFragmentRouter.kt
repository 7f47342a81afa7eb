/*
 * Routes navigation for a container nested inside a fragment, using that fragment's child fragment
 * manager for its screens. Back presses go to the activity's back dispatcher. dismissDialog closes
 * one visible, resumed dialog child. closeScreen picks how to close from the host fragment's
 * position: an ancestor dialog, the activity, or the outermost ancestor fragment.
 */
package app.navigation.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.dispatch15.MultiHandler
import app.handlers2.MultiRoleDelegate
import app.navigation13.ScreenFactory
import unnamed.EmailFragment

/**
 * Router for fragment containers
 */
internal class ChildFragmentRouter(
    val fragment: Fragment,
    containerId: Int,
    launchers: ScreenFactory
) : FragmentRouter(fragment.requireActivity(), containerId, fragment.childFragmentManager, launchers) {

    override fun navigateBack() {
        activity.onBackPressedDispatcher.onBackPressed()
    }

    override fun dismissDialog() {
        val scanner = fragment.childFragmentManager
            .fragments
            .asSequence()
            .filterIsInstance<DialogFragment>()
            .firstOrNull { it.isVisible && it.isResumed }
        // Allowing state loss lets the dismissal go through even after the activity has saved its
        // state.
        scanner?.dismissAllowingStateLoss()
    }

    override fun closeScreen() {
        val wizard = fragment
        // With no entries on the parent back stack, the nearest ancestor DialogFragment is closed
        // if there is one, else the close goes through the activity.
        if (wizard.parentFragmentManager.backStackEntryCount == 0) {
            val targets = generateSequence(wizard.parentFragment) { it.parentFragment }
            val parent = targets.firstNotNullOfOrNull { it as? DialogFragment }
            if (parent != null) {
                val emailFragment = EmailFragment(parent)
                emailFragment.close()
            } else {
                val instance = MultiHandler(wizard.requireActivity())
                instance.close()
            }
        } else {
            // Walks parentFragment links to the top, so the outermost ancestor fragment is the one
            // handed on for closing.
            val recoveryFragment = generateSequence(wizard) { it.parentFragment }
                .lastOrNull()
                ?: wizard
            val multipleRole = MultiRoleDelegate(recoveryFragment)
            multipleRole.close()
        }
    }
}
