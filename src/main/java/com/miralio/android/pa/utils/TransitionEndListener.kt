/*
 * Reports only the end of a transition by setting the shared resultEvent; the other callbacks do
 * nothing.
 */
package com.miralio.android.pa.utils

import android.transition.Transition

internal class TransitionEndListener(private val listener: TransitionCompleteListener) :
    Transition.TransitionListener {

    override fun onTransitionEnd(transition: Transition) {
        // Sets the value only while it is still null, so later transition ends do not emit again.
        if (listener.resultEvent.value == null) {
            listener.resultEvent.value = Unit
        }
    }

    override fun onTransitionResume(transition: Transition) {}
    override fun onTransitionPause(transition: Transition) {}
    override fun onTransitionCancel(transition: Transition) {}
    override fun onTransitionStart(transition: Transition) {}
}
