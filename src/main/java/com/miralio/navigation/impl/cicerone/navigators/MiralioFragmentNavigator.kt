/*
 * Navigator over a fragment's child FragmentManager. It hands back presses it cannot handle to the
 * activity and closes itself through its parent.
 */
package com.miralio.navigation.impl.cicerone.navigators

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.miralio.navigation.impl.cicerone.utils.Launchers

internal open class MiralioFragmentNavigator(
    private val fragment: Fragment,
    containerId: Int,
    launchers: Launchers,
) : MiralioBaseAppNavigator(
    activity = fragment.requireActivity(),
    containerId = containerId,
    fragmentManager = fragment.childFragmentManager,
    launchers = launchers
) {
    /**
     * Forwards to the activity's dispatcher, so enabled callbacks or the activity's default
     * handling deal with the press.
     */
    override fun activityBack() {
        activity.onBackPressedDispatcher.onBackPressed()
    }

    override fun closeFeature() {
        // With no entries in the parent's back stack there is nothing to pop, so the activity
        // finishes; otherwise the parent pops its top entry.
        if (isParentBackStackEmpty()) {
            fragment.requireActivity().finish()
        } else {
            fragment.parentFragmentManager.popBackStack()
        }
    }

    override fun closeDialog() {
        // Does nothing when no child dialog is both visible and resumed.
        fragment.childFragmentManager.fragments
            .filterIsInstance<DialogFragment>()
            .firstOrNull { dialog -> dialog.isVisible && dialog.isResumed }
            ?.dismissAllowingStateLoss()
    }

    private fun isParentBackStackEmpty(): Boolean {
        return fragment.parentFragmentManager.backStackEntryCount == 0
    }
}
