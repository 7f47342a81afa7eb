/*
 * Sets a fragment's enter transition to a forward AxisTransition on the given axis.
 */
package app.navigation.fragment

import androidx.fragment.app.Fragment
import app.transition.AxisTransition

internal data class EnterTransitionCommand(val axis: Int) : TransitionCommand {

    override fun apply(fragment: Fragment) {
        fragment.enterTransition = AxisTransition(axis, forward = true)
    }

    override fun toString(): String = "Enter(axis=$axis)"
}
