/*
 * A suspend three-argument function whose job is chosen by caseIndex. Case 0 pairs the second and
 * third arguments as a summary model and terminal component. Any other case sends LoadAction to a
 * Store and closes an AccountSender. The first argument is never read.
 */
package app.flow18

import app.base.AccountSender
import app.di8.TerminalComponent
import app.chart.state.LoadAction
import app.cymenex.CymeNexEventSummaryModel
import store.Store

class SummaryFlowLambda(private val caseIndex: Int) : suspend (Any?, Any?, Any?) -> Any? {

    override suspend fun invoke(
        a: Any?,
        b: Any?,
        c: Any?,
    ): Any? {
        return when (caseIndex) {
            // A wrong argument type throws ClassCastException.
            0 -> Pair(
                b as CymeNexEventSummaryModel,
                c as TerminalComponent
            )

            else -> {
                c as Store
                c.sendAction(LoadAction)
                (b as AccountSender).close(null)
                Unit
            }
        }
    }

}
