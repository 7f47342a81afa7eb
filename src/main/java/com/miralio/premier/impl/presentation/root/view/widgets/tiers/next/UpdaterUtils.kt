/*
 * Scales values by animation progress; for a max of 100 and progress 0.25, current is 25 and
 * remained is 75.
 */
package com.miralio.premier.impl.presentation.root.view.widgets.tiers.next

internal fun updateCurrentValue(currentValue: Float, animatedProgressValue: Float) =
    if (animatedProgressValue == 0f) 0f else currentValue * animatedProgressValue

internal fun updateRemainedValue(maxValue: Float, animatedProgressValue: Float) =
    maxValue - updateCurrentValue(maxValue, animatedProgressValue)
