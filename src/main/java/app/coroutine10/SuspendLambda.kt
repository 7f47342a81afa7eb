/*
 * Extension functions that each forward one flow from a TradingContext, TerminalComponent or
 * RemoteApi into an untyped FlowCollector, suspending until that source flow completes.
 */
package app.coroutine10

import app.di8.TerminalComponent
import app.flow28.TradingContext
import app.orders3.RemoteApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

suspend fun FlowCollector<Any?>.collectFreeMargin(context: TradingContext) {
    emitAll(context.freeMarginFlow)
}

suspend fun FlowCollector<Any?>.collectAccountFlow(context: TradingContext) {
    // Maps each emitted account to its id, so a null account yields a null element instead of
    // being skipped.
    emitAll(context.accounts.accountFlow().map { it?.id })
}

suspend fun FlowCollector<Any?>.collectSessionFlow(terminal: TerminalComponent) {
    emitAll(terminal.sessionController.accountFlow())
}

suspend fun FlowCollector<Any?>.collectMarginLevel(context: TradingContext) {
    emitAll(context.marginLevelFlow)
}

suspend fun FlowCollector<Any?>.collectLog(remote: RemoteApi) {
    emitAll(remote.logFlow)
}
