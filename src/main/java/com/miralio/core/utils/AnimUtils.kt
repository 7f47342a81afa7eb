/*
 * Animation helpers: a short shrink-and-restore pulse for views and a way to run an action once a
 * framework transition finishes.
 */
package com.miralio.core.utils

import android.transition.Transition
import android.view.View

/**
 * Scales to 80% over 300 ms, then the end action scales back to 100% over another 300 ms, 600 ms
 * in all.
 */
fun View.animatePush() {
    animate()
        .setDuration(300)
        .scaleX(0.8f)
        .scaleY(0.8f)
        .withEndAction {
            animate()
                .setDuration(300)
                .scaleX(1f)
                .scaleY(1f)
        }
        .start()
}

/**
 * A null transition runs the action at once. Otherwise the action runs only from onTransitionEnd,
 * not on cancel, and the listener is never removed.
 */
inline fun Transition?.doOnEndOrNow(crossinline action: () -> Unit) {
    if (this == null) {
        action()
    } else {
        addListener(
            object : Transition.TransitionListener {
                override fun onTransitionEnd(transition: Transition) {
                    action()
                }

                override fun onTransitionStart(transition: Transition) = Unit

                override fun onTransitionResume(transition: Transition) = Unit

                override fun onTransitionPause(transition: Transition) = Unit

                override fun onTransitionCancel(transition: Transition) = Unit
            }
        )
    }
}
