/*
 * Holds one close-mode option: its label, profit, selection flag and click dispatcher.
 */
package app.closeposition.state

import app.dispatch2.DispatchingFunction0
import app.theme5.ResourceText

data class CloseModeItem(
    val name: ResourceText,
    val profit: j22.j<*>,
    val selected: Boolean,
    val onClick: DispatchingFunction0,
)
