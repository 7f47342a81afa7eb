/*
 * Wraps another PaymentService and appends a suffix from SuffixProvider to the symbol before
 * delegating payment and history requests. State observation and payment submission are forwarded
 * unchanged. The wrapped service arrives as a LeverageProviderImpl but is stored and called
 * through the PaymentService type.
 */
package app.symbol

import app.flow.flowOfSuspend
import app.instrument.HmrRange
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import net.rentarex.SuffixProvider

class SuffixedSymbolProvider(
    provider: LeverageProviderImpl,
    private val suffixProvider: SuffixProvider,
) : PaymentService {

    private val provider: PaymentService = provider

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun streamPayments(symbol: String, updateInterval: Long, loadingAlways: Boolean): Flow<List<net.core.Message>> {
        // The suffixed symbol is resolved in a suspending step, and flatMapLatest then switches to
        // the wrapped stream for the most recently emitted symbol, cancelling any earlier one.
        return flowOfSuspend { appendSuffix(symbol) }.flatMapLatest {
            provider.streamPayments(it, updateInterval, loadingAlways)
        }
    }

    override suspend fun loadPayments(instrument: Instrument, range: HmrRange): List<net.core.Message> {
        // Copies the instrument with only the symbol replaced. For example, symbol ABC with suffix
        // .m becomes ABC.m.
        val withSuffix = instrument.copy(symbol = appendSuffix(instrument.symbol))
        return provider.loadPayments(withSuffix, range)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun streamHistory(symbol: String, updateInterval: Long, loadingAlways: Boolean): Flow<List<net.core.Message>> {
        // Same pattern as streamPayments, applied to the history stream.
        return flowOfSuspend { appendSuffix(symbol) }.flatMapLatest {
            provider.streamHistory(it, updateInterval, loadingAlways)
        }
    }

    override suspend fun loadHistory(instrument: Instrument, range: HmrRange): List<net.core.Message> {
        val withSuffix = instrument.copy(symbol = appendSuffix(instrument.symbol))
        return provider.loadHistory(withSuffix, range)
    }

    override fun observeState(): Flow<LeverageHistoryState> {
        return provider.observeState()
    }

    /**
     * Submits with the symbol exactly as given, without appending a suffix, unlike the stream and
     * load methods.
     */
    override suspend fun submitPayment(symbol: String, orderType: Order.Type) =
        provider.submitPayment(symbol, orderType)

    suspend fun appendSuffix(symbol: String): String {
        // A fresh suffix is fetched on every call, with no caching, and any failure from
        // fetchSuffix propagates to the caller.
        return symbol + suffixProvider.fetchSuffix()
    }
}
