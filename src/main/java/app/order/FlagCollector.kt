/*
 * Turns each boolean it receives into a WidgetMutator, with 3 for kind 0 and 4 for any other kind,
 * and applies it through the view model's updateState.
 */
package app.order

import app.config.WidgetMutator

internal class FlagCollector(private val kind: Int, private val viewModel: NewOrderFormViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(p1: Boolean): Unit {
        val mutator: WidgetMutator = when (kind) {
            0 -> {
                WidgetMutator(3, p1)
            }
            else -> {
                WidgetMutator(4, p1)
            }
        }

        viewModel.updateState(mutator)
    }
}
