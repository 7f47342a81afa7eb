/*
 * Completes the view model's current analytics event, if there is one. Case 0 stores the
 * milliseconds since vm.startTime as a string duration and finishes with false. Other cases null
 * the duration and finish with true. In both cases the source is set from markStartTime() first.
 */
package actions

import kotlinx.coroutines.CoroutineScope
import java.util.Date

/**
 * Updates the analytics metric of [PaymentViewModel]: caseId 0 records the elapsed time, any other value clears it.
 */
class TimingCoroutine(
    val viewModel: PaymentViewModel,
    val caseId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val analytics = vm.analyticsEvent
        when (caseId) {
            0 -> {
                // Both times are epoch milliseconds; a start at 1000 and a current time of 4000
                // give "3000".
                val duration =
                    Date()
                        .getTime()
                        .minus(vm.startTime.getTime())
                analytics?.duration = duration.toString()
                if (analytics != null) {
                    analytics.setSource(vm.markStartTime())
                }
                analytics?.finish(false)
            }

            else -> {
                analytics?.duration = null
                if (analytics != null) {
                    analytics.setSource(vm.markStartTime())
                }
                analytics?.finish(true)
            }
        }
    }
}
