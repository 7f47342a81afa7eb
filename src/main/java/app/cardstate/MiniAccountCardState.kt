/*
 * Mini account card display state whose request is its CardData. isMenuDotsVisible is passed to
 * BaseRequest and is also returned by getEnabled, so the dots flag doubles as the enabled flag.
 */
package app.cardstate

import ui.checkable.CardData

internal data class MiniAccountCardState(
    val balance: String,
    val isReal: Boolean,
    val isCopyTrader: Boolean,
    val hasExd: Boolean,
    val hasMarginCall: Boolean,
    val isBalanceHidden: Boolean,
    val isMenuDotsVisible: Boolean,
    val operations: CardData,
) : BaseRequest(isMenuDotsVisible) {

    override fun getEnabled(): Boolean = isMenuDotsVisible

    override fun buildRequest(): CardData = operations
}
