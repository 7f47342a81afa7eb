/*
 * A back-press callback, enabled from creation, that registers itself as a listener on the
 * fragment's pane layout and closes the pane when back is pressed. The fragment's view must
 * already exist when the callback is constructed.
 */
package app.preference.header

import androidx.preference.PreferenceHeaderFragmentCompat

import app.window2.PaneLayout
import app.window2.PaneListener

import androidx.activity.OnBackPressedCallback

class BackPressCallback(@JvmField val fragment: PreferenceHeaderFragmentCompat) : OnBackPressedCallback(true), PaneListener {
    init {
        val slidingPaneLayout = fragment.requireView() as PaneLayout
        slidingPaneLayout.listeners.add(this)
    }

    override fun handleOnBackPressed() {
        val slidingPaneLayout = fragment.requireView() as PaneLayout
        slidingPaneLayout.closePane()
    }
}
