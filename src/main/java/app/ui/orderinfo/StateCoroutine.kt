package app.ui.orderinfo

import app.instrument.Instrument

class StateCoroutine(
    private val viewModel: OrderTicketViewModel
) : suspend (Instrument, MarketState, Boolean, OrderSource) -> Any? {

    override suspend fun invoke(
        symbol: Instrument,
        marketState: MarketState,
        isEnabled: Boolean,
        orderSource: OrderSource
    ): Any? {
        // One-click is set only for the OneClick source.
        val isOneClick = orderSource == OrderSource.OneClick
        // Trading requires both isEnabled and a market state equal to OpenMarketState.
        val canTrade = isEnabled && marketState == OpenMarketState
        return viewModel.buildState(symbol, isOneClick, canTrade)
    }
}
