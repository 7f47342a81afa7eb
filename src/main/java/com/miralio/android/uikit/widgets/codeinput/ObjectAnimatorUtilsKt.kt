/*
 * Builds ObjectAnimators that animate a named property of a Paint, either as int values or as
 * objects through a given evaluator. Each animator gets an update listener that runs onUpdate on
 * every frame, and it is returned unstarted.
 */
package com.miralio.android.uikit.widgets.codeinput

import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.graphics.Paint

/**
 * The params are the keyframe values and come last as a vararg. The defaults give zero duration,
 * no start delay and no repeat.
 */
fun IntObjectAnimator(paint: Paint,
                      propertyName: String,
                      duration: Long = 0,
                      startDelay: Long = 0,
                      repeatCount: Int = 0,
                      repeatMode: Int = 0,
                      onUpdate: () -> Unit = {},
                      vararg params: Int): ObjectAnimator {

    val animator = ObjectAnimator.ofInt(paint, propertyName, *params)
    animator.duration = duration
    animator.startDelay = startDelay
    animator.repeatCount = repeatCount
    animator.repeatMode = repeatMode
    animator.addUpdateListener { onUpdate() }
    return animator
}

fun <T> ObjObjectAnimator(paint: Paint,
                          propertyName: String,
                          evaluator: TypeEvaluator<T>,
                          duration: Long,
                          onUpdate: () -> Unit = {},
                          vararg params: Any): ObjectAnimator {
    val animator = ObjectAnimator.ofObject(paint, propertyName, evaluator, *params)
    animator.duration = duration
    animator.addUpdateListener { onUpdate() }
    return animator
}
