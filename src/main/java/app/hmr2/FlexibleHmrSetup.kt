package app.hmr2

import app.compose5.UiHelpers
import app.deeplink.order.DeepLinkAction
import app.performance.conditions.HmrVisibility
import app.suspend.CoroutineBlock
import app.wiring2.CallbackAdapter
import kotlinx.coroutines.coroutineScope

/**
 * Suspending steps of the flexible HMR flow. [kind] selects the step.
 *
 * 0: loads the conditions and returns their HMR status.
 * Any other kind: calls secondDependency.openTabWithBadgeState() and resolves the HMR visibility.
 *    Unless it is hidden, firstDependency opens the "FLEXIBLE_HMR" screen.
 */
class FlexibleHmrSetup(
    private val kind: Int,
    private val model: DeepLinkAction
) {
    suspend operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val hmr = model.fourthDependency.loadConditions()
                hmr.hmrStatus
            }
            else -> {
                model.secondDependency.openTabWithBadgeState()
                // coroutineScope returns only after the block completes, so the tab is already
                // opened before visibility is known.
                val hmr = coroutineScope(CoroutineBlock(model, null, 3))
                val dvlStatus = hmr
                // The screen opens for every visibility except Hidden.
                if (dvlStatus != HmrVisibility.Hidden) {
                    model.firstDependency.openScreen(
                        UiHelpers.transitionXName("FLEXIBLE_HMR"),
                        CallbackAdapter(kind = 22, model = model)
                    )
                }
                // This branch yields Unit; only kind 0 returns a value.
                Unit
            }
        }
    }
}
