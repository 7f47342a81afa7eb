/*
 * Emits one snapshot value from ModifyOrderViewModel into a collector per call.
 */
package app.account.confirmation

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ModifyOrderViewModel.collectConnectionState(collector: FlowCollector<Any?>) {
  // Emits whatever awaitConnection returns once that call completes.
  collector.emit(connectionProvider.awaitConnection())
}

internal suspend fun ModifyOrderViewModel.collectTradingViewSelection(collector: FlowCollector<Any?>) {
  collector.emit(terminalConfig.isTradingViewSelected())
}
