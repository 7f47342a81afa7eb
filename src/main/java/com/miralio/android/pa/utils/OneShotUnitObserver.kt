/*
 * Runs the action on the first resultEvent delivery, then removes itself, so each observe call
 * fires at most once.
 */
package com.miralio.android.pa.utils

import androidx.lifecycle.Observer

internal class OneShotUnitObserver(
    private val action: () -> Unit,
    private val listener: TransitionCompleteListener
) : Observer<Unit> {
    override fun onChanged(t: Unit) {
        action()
        listener.resultEvent.removeObserver(this)
    }
}
