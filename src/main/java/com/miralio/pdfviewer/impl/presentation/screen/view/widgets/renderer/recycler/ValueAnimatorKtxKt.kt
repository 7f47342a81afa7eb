package com.miralio.pdfviewer.impl.presentation.screen.view.widgets.renderer.recycler

import android.animation.Animator
import android.animation.ValueAnimator

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * Builds an eased ValueAnimator that moves the scale from scaleFrom to scaleTo over 100 ms. It
 * sends each frame's value to onUpdate and calls onEnd when the animation finishes. The caller
 * must still call start().
 */
internal fun ZoomAnimator(scaleFrom: Float, scaleTo: Float, onUpdate: (Float) -> Unit, onEnd: () -> Unit) =
  ValueAnimator.ofFloat(scaleFrom, scaleTo).apply {
    interpolator = FastOutSlowInInterpolator()
    duration = 100L

    addUpdateListener {
      // The cast holds because ofFloat animates Float values.
      val scale = it.animatedValue as Float
      onUpdate.invoke(scale)
    }

    addListener(object : Animator.AnimatorListener {

      override fun onAnimationStart(animation: Animator) {
        // nothing
      }

      // Android also calls onAnimationEnd after cancel, so onEnd runs for cancelled zooms too.
      override fun onAnimationEnd(animation: Animator) {
        onEnd.invoke()
      }

      override fun onAnimationCancel(animation: Animator) {
        // nothing
      }

      override fun onAnimationRepeat(animation: Animator) {
        // nothing
      }
    })
  }
