/*
 * Emits into the collector the value that ComposeHelpers.collectGatewayValue derives from
 * component.profileManager; both caseIndex branches make this same call.
 */
package account.repository2

import app.order.ComposeHelpers

class AccountCollector(
    val component: Component,
    val caseIndex: Int
) : suspend (j22.k_2<Any?>) -> Unit {

    override suspend fun invoke(collector: j22.k_2<Any?>) {
        when (caseIndex) {
            0 -> collector.emit(ComposeHelpers.collectGatewayValue(component.profileManager))
            else -> collector.emit(ComposeHelpers.collectGatewayValue(component.profileManager))
        }
    }
}
