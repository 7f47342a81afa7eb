package app.slider

import app.items.DispatchLambda
import app.compose.lambdas.ChartDataSource
import app.compose.lambdas.ScrollReceiver
import app.runtime.FloatHolder
import kotlin.math.abs
import kotlinx.coroutines.launch
import snapping.SnapFling

/**
 * Fling handling that delegates to the snapping fling and afterwards
 * settles the pager when it stopped just short of a page.
 */
class SliderDragHandler(
    private val sliderState: SnapFling,
    private val owner: PagerState,
) : ChartDataSource {
    override suspend fun fling(
        scrollScope: ScrollReceiver,
        velocity: Float
    ): Float {

        val result = sliderState.performSnap(
            scrollScope,
            velocity,
            DispatchLambda(
                this,
                scrollScope
            )
        )

        val pos = (owner.scrollPosition.value as FloatHolder).floatValue
        // Settling happens only for a small nonzero leftover offset, such as 0.0004. An exact 0,
        // or a magnitude of 0.001 or more, returns the snap result unchanged.
        if (0f == pos || !(abs((owner.scrollPosition.value as FloatHolder).floatValue) < 0.001)) {
            return result
        }
        // The page is read before the interrupting scroll is launched.
        val snappedPage = owner.currentPage

        if (owner.scrollable.isScrolling()) {
            // Interrupt the scroll that is still running
            val scope = (owner.layoutResult.value as AccountSender).scope
            scope.launch {
                SliderScrollCoroutine(owner, 2)
                    .run()
            }
        }

        owner.snapToPage(0f, snappedPage, false)
        
        // The snap result is returned regardless of any settling done above.
        return result
    }
}
