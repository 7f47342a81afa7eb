/*
 * Makes unstarted ValueAnimators that ease with FastOutSlowIn and feed each frame into one of
 * three places: a view's alpha, its layout width, or a color callback. The caller sets the
 * animator running. Each update listener casts animatedValue to the type its factory produced.
 * That is Float for ofFloat, and Int for ofInt and for the ARGB evaluator.
 */
package com.miralio.features.accountlist.impl.presentation.view.widgets.tab

import android.animation.ValueAnimator
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.google.android.material.animation.ArgbEvaluatorCompat

internal fun AlphaAnimator(
    view: View,
    alphaFrom: Float,
    alphaTo: Float,
    duration: Long,
    startDelay: Long = 0L
) = ValueAnimator.ofFloat(alphaFrom, alphaTo).also {
    it.duration = duration
    it.startDelay = startDelay
    it.interpolator = FastOutSlowInInterpolator()
    it.addUpdateListener { animator ->
        applyAlpha(view, animator)
    }
}

internal fun ChangeWidthValueAnimator(
    view: View,
    startWidth: Int,
    endEndWidth: Int,
    duration: Long
) = ValueAnimator.ofInt(startWidth, endEndWidth).also {
    it.duration = duration
    it.interpolator = FastOutSlowInInterpolator()
    it.addUpdateListener { animator ->
        applyWidth(view, animator)
    }
}

internal fun ColorAnimator(
    colorFrom: Int,
    colorTo: Int,
    duration: Long,
    onUpdate: (Int) -> Unit,
) = ValueAnimator.ofObject(ArgbEvaluatorCompat.getInstance(), colorFrom, colorTo).also {
    it.duration = duration
    it.interpolator = FastOutSlowInInterpolator()
    it.addUpdateListener { animator ->
        applyColor(onUpdate, animator)
    }
}

private fun applyColor(
    onUpdate: (Int) -> Unit,
    animator: ValueAnimator
) {
    onUpdate(animator.animatedValue as Int)
}

private fun applyAlpha(
    view: View,
    animator: ValueAnimator
) {
    view.alpha = animator.animatedValue as Float
}

private fun applyWidth(
    view: View,
    animator: ValueAnimator
) {
    // The value is in pixels, taken from the Int range given to ofInt.
    val width = animator.animatedValue as Int
    (view.layoutParams).let { params ->
        params.width = width
        // Assigning the params back makes the view request a new layout, so the width change
        // appears on screen.
        view.layoutParams = params
    }
}
