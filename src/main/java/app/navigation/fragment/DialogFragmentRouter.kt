/*
 * Routes navigation inside a DialogFragment's child container, where leaving the last screen or
 * dismissing means dismissing the dialog itself.
 */
package app.navigation.fragment

import androidx.fragment.app.DialogFragment
import app.navigation13.ScreenFactory

/**
 * Router for dialog fragment containers
 */
internal class DialogFragmentRouter(
    val fragment: DialogFragment,
    containerId: Int,
    launchers: ScreenFactory
) : FragmentRouter(fragment.requireActivity(), containerId, fragment.childFragmentManager, launchers) {

    /**
     * For screens [A, B] this pops B and leaves [A]; with a single screen there is nothing to pop,
     * so the dialog closes.
     */
    override fun popFragment() {
        if (screens.size > 1) {
            fragmentManager.popBackStack()
            screens.removeAt(screens.size - 1)
        } else {
            closeScreen()
        }
    }

    override fun dismissDialog() {
        fragment.dismiss()
    }

    override fun closeScreen() {
        fragment.dismiss()
    }
}
