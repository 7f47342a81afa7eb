// Stand-in for the multiprogressbar library's animator: an AnimationHandler over Android's ValueAnimator.
package com.jaldarix.multiprogressbar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

class ValueAnimationHandler(
    private val fromValue: Float,
    private val toValue: Float,
    private val durationInMillis: Long,
) : AnimationHandler(fromValue, toValue, durationInMillis) {

    private var animator: ValueAnimator? = null
    private var cancelled = false

    override fun start() {
        cancel()
        cancelled = false
        animator = ValueAnimator.ofFloat(fromValue, toValue).apply {
            duration = durationInMillis
            interpolator = LinearInterpolator()
            addUpdateListener { listener?.onValueChanged(it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!cancelled) listener?.onAnimationEnd()
                }
            })
            start()
        }
    }

    override fun cancel() {
        cancelled = true
        animator?.cancel()
        animator = null
    }
}
