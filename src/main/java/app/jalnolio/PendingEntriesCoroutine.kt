/*
 * Applies an enabled value to the tutorial tooltips, then records it in the shared flag for the
 * next call.
 */
package app.jalnolio

import app.tooltip.TooltipManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class PendingEntriesCoroutine(private val enabled: Boolean, private val owner: JalnoLioController, private val wasEnabled: Ref.BooleanRef) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tooltipsHolder = owner.tutorialTooltipsHolder
        if (enabled) {
            tooltipsHolder.enabled = true
            val shown = tooltipsHolder.models.filter { it.shown }
            for (model in shown) {
                TooltipManager.display(model)
            }
        } else {
            // Hides tooltips only when the value changes from true to false. A repeated false does
            // nothing, and so does a first false, since BooleanRef starts as false.
            if (wasEnabled.element) {
                tooltipsHolder.hideNonPermanent()
                owner.reminderScheduled = false
            }
        }
        wasEnabled.element = enabled
    }
}
