/*
 * Navigator over a DialogFragment's child fragments. Popping past the last entry, or closing the
 * feature, dismisses the dialog. back() repeats the base logic but calls closeFeature directly,
 * which gives the same result as activityBack.
 */
package com.miralio.navigation.impl.cicerone.navigators

import androidx.fragment.app.DialogFragment
import com.miralio.navigation.impl.cicerone.utils.Launchers

internal open class MiralioDialogNavigator(
    private val fragment: DialogFragment,
    containerId: Int,
    launchers: Launchers,
) : MiralioBaseAppNavigator(
    activity = fragment.requireActivity(),
    containerId = containerId,
    fragmentManager = fragment.childFragmentManager,
    launchers = launchers
) {
    override fun activityBack() {
        closeFeature()
    }

    override fun back() {
        if (localStackCopy.size > 1) {
            fragmentManager.popBackStack()
            localStackCopy.removeAt(localStackCopy.lastIndex)
        } else {
            closeFeature()
        }
    }

    override fun closeFeature() {
        fragment.dismiss()
    }
}
