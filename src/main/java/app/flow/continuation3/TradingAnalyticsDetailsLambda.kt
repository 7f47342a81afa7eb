/*
 * One class serves as two callbacks of the details fragment, and the index fixed at construction
 * selects which one runs.
 */
package app.flow.continuation3

import app.crypto2.FragmentUtils
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsFragment

// Index 0 supplies the view model factory; any other index closes the screen.
class TradingAnalyticsDetailsLambda(
    private val fragment: TradingAnalyticsDetailsFragment,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> fragment.factory
            else -> {
                val bottomSheet = fragment.bottomSheet
                // A bottom sheet present takes the close call; without one, a back press is sent
                // to the fragment instead.
                if (bottomSheet != null) {
                    bottomSheet.J()
                } else {
                    FragmentUtils.triggerBackPress(fragment)
                }
                // The close branch returns Unit, so callers always get a non-null result.
                Unit
            }
        }
    }
}
