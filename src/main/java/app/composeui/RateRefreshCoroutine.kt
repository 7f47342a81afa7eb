package app.composeui

import androidx.compose.foundation.MutatePriority
import app.sizes.SizeCalculator
import androidx.compose.runtime.State
import i0.x_2

/**
 * Scrolls [rowData] to the index that the current [sizeState] value gives for [threshold],
 * passing [count] to the scroll block. Nothing happens when no index is found.
 */
class RateRefreshCoroutine(
    val threshold: Double,
    val rowData: i0.b0_2,
    val count: Int,
    val sizeState: State<*>,
) {
    suspend operator fun invoke(scope: g22.b0_2): Any? {
        // sizeState must hold a SizeCalculator; any other value fails the cast.
        val sizes = sizeState.value as SizeCalculator
        val index = sizes.indexOfThreshold(threshold)
        // A negative result from indexOfThreshold means no index matched, so no scroll is started.
        if (index >= 0) {
            rowData.e(
                MutatePriority.Default,
                x_2(
                    rowData,
                    index,
                    count,
                    null,
                ),
            )
        }
        return Unit
    }
}
