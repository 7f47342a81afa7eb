/*
 * Animator listener that moves two label prices linearly from their start values toward
 * adjacentRight and adjacentLeft, and pushes both to the fragment on each frame.
 */
package app.chart.internal

import android.animation.ValueAnimator
import com.miralio.features.terminal.impl.presentation.chart.base.views.ChartFragment

class ChartScrollAnimator(
    val scrollLeftTop: Float?,
    val adjacentRight: Double,
    val scrollLeftBottom: Float?,
    val adjacentLeft: Double,
    val chart: ChartFragment,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction
        val top = scrollLeftTop!!
        val bottom = scrollLeftBottom!!
        // At fraction 0.25, a top of 10 and an adjacentRight of 20 give 12.5.
        chart.updateLabelPrices(
            top + fraction * (adjacentRight - top),
            bottom + fraction * (adjacentLeft - bottom),
        )
    }
}
