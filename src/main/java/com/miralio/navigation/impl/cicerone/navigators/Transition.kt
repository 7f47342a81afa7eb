/*
 * Wraps a Material shared-axis motion as a value a navigator can apply to a fragment. Each variant
 * sets exactly one of the fragment's enter, return or reenter transitions.
 */
package com.miralio.navigation.impl.cicerone.navigators

import androidx.fragment.app.Fragment
import com.google.android.material.transition.MaterialSharedAxis

sealed interface Transition {
    fun applyTransition(fragment: Fragment)

    data class Enter(val axis: Int): Transition {
        // Only Enter plays the axis forward; Return and Reenter pass false and play it backwards.
        override fun applyTransition(fragment: Fragment) {
            fragment.enterTransition = MaterialSharedAxis(axis, true)
        }
    }

    data class Return(val axis: Int): Transition {
        override fun applyTransition(fragment: Fragment) {
            fragment.returnTransition = MaterialSharedAxis(axis, false)
        }
    }

    data class Reenter(val axis: Int): Transition {
        override fun applyTransition(fragment: Fragment) {
            fragment.reenterTransition = MaterialSharedAxis(axis, false)
        }
    }
}
