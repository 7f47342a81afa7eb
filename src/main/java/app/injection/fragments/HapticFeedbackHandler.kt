/*
 * Callback that makes the candle chart perform a long-press haptic pulse, taking one argument that
 * must be a Double.
 */
package app.injection.fragments

import android.view.HapticFeedbackConstants
import com.miralio.chart.CandleChart

class HapticFeedbackHandler(val chart: CandleChart, val caseIndex: Int) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        // The cast only checks the type, so a non-Double argument throws ClassCastException before
        // any feedback happens.
        p1 as Double
        when (caseIndex) {
            0 -> chart.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            1 -> chart.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            2 -> chart.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            else -> chart.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
    }
}
