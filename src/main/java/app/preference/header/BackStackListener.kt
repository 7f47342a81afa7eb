/*
 * Re-evaluates the fragment's back callback on each back stack change, enabling it exactly when
 * the child fragment manager's I() returns zero.
 */
package app.preference.header

import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceHeaderFragmentCompat

import androidx.activity.OnBackPressedCallback

class BackStackListener(@JvmField val fragment: PreferenceHeaderFragmentCompat) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        // The !! throws unless d is set before back stack changes arrive.
        val callback: OnBackPressedCallback = fragment.d!!
        callback.setEnabled(
            fragment.childFragmentManager.I() == 0
        )
    }
}
