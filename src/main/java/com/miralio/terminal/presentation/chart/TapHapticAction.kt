/*
 * Plays tap haptic feedback on the fragment's root view; requireView throws IllegalStateException
 * when the fragment has no view.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.terminal.utils.performTapHaptic

internal class TapHapticAction(private val fragment: ChartFragment) : () -> Unit {

    override fun invoke() {
        val content = fragment.requireView()
        content.performTapHaptic()
    }
}
