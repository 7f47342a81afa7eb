/*
 * Turns a list of lots into UI items held in a MutableStateFlow, and picks for each lot a flag
 * showing one currency or a pair.
 */
package exd.lots

import app.base3.LifecycleDisposables
import com.miralio.android.pa.terminal.data.instrument.Category
import app.instrument.state.CurrencyPairFlag
import app.instrument.state.InstrumentFlagState
import app.instrument.state.SingleCurrencyFlag
import app.lots.Content
import app.lots.ContentMarker
import app.lots.UiLot
import app.premier.feature.FeatureMarker
import app.theme5.toMoneyFormat
import app.util2.TaggedHandler
import kotlinx.coroutines.flow.MutableStateFlow
import lots.Lot

class LotsState(
    lots: List<Lot>,
    val premierRouter: FeatureMarker,
    uiLotFactory: TaggedHandler,
) : LifecycleDisposables() {
    /**
     * An empty list gives ContentMarker instead of an empty Content, so the flow starts in one of
     * two shapes.
     */
    val items = MutableStateFlow(
        if (lots.isEmpty()) ContentMarker else Content(
            lots.map { uiLotFactory.createUiLot(it) }
        )
    )

    private fun TaggedHandler.createUiLot(lot: Lot): UiLot {
        return UiLot(lot.name, lot.lots.toMoneyFormat(), lot, lot.getCurrencyFlag())
    }

    private fun Lot.getCurrencyFlag(): InstrumentFlagState {
        val baseCurrency = currencyPair.baseCurrency
        val quoteCurrency = currencyPair.quoteCurrency
        val quoteAsBase = baseCurrency == quoteCurrency
        // Crypto lots quoted in USD show only the base currency
        val usdLotInCryptoSpecialCase = category == Category.CRYPTO
            && quoteCurrency.equals("usd", ignoreCase = true)

        // The cases are checked in order, so a crypto lot whose base and quote are both USD gets
        // the symbol flag, not its base currency. For example, crypto BTC quoted in usd gives
        // SingleCurrencyFlag(BTC), and a non-crypto EUR against USD gives CurrencyPairFlag(EUR,
        // USD).
        return when {
            quoteAsBase -> {
                SingleCurrencyFlag(symbol)
            }

            usdLotInCryptoSpecialCase -> {
                SingleCurrencyFlag(baseCurrency)
            }

            else -> {
                CurrencyPairFlag(baseCurrency, quoteCurrency)
            }
        }
    }
}
