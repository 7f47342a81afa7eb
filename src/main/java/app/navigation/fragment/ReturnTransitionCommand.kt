/*
 * Sets a fragment's return transition to a backward AxisTransition on the given axis.
 */
package app.navigation.fragment

import androidx.fragment.app.Fragment
import app.transition.AxisTransition

internal data class ReturnTransitionCommand(val axis: Int) : TransitionCommand {

    override fun apply(fragment: Fragment) {
        fragment.returnTransition = AxisTransition(axis, forward = false)
    }

    override fun toString(): String = "Return(axis=$axis)"
}
