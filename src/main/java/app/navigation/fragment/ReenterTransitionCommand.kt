/*
 * Sets a fragment's reenter transition to a backward AxisTransition on the given axis.
 */
package app.navigation.fragment

import androidx.fragment.app.Fragment
import app.transition.AxisTransition

internal data class ReenterTransitionCommand(val axis: Int) : TransitionCommand {

    override fun apply(fragment: Fragment) {
        fragment.reenterTransition = AxisTransition(axis, forward = false)
    }

    override fun toString(): String = "Reenter(axis=$axis)"
}
