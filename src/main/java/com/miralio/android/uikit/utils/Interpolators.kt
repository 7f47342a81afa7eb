/*
 * Keeps one shared FastOutSlowInInterpolator instance as the standard animation curve.
 */
package com.miralio.android.uikit.utils

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

object Interpolators {
    val standardCurve = FastOutSlowInInterpolator()
}
