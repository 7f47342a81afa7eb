/*
 * Follows the current instrument in one of two modes, set by which constructor is called. The data
 * source and value mapper are stored as Any, and the steps receive the whole provider to reach
 * them.
 */
package app.flow20

import com.miralio.instrument.context.InstrumentContext
import instrumentsteps.InstrumentFlowStep
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import mappedflows.MappedFlow
import app.measurement.AlertDataMapper
import market.Market
import app.flow28.ProfitCalculator
import quotemapping.QuoteMappedFlow
import quotes.QuotesProvider
import terminal.account.view.FlowKindWrapper

/**
 * Provides flows that follow the current instrument, either from the market
 * with a calculator or from the quotes provider with a data mapper.
 */
class QuotesFlowProvider private constructor(
    val mode: Int,
    val instrumentContext: InstrumentContext,
    val dataSource: Any,
    val valueMapper: Any,
) : FlowAdapter {

    /**
     * A quotes provider with a data mapper selects mode 1.
     */
    constructor(quotesProvider: QuotesProvider, dataMapper: AlertDataMapper, instrumentContext: InstrumentContext) :
        this(1, instrumentContext, quotesProvider, dataMapper)

    /**
     * A market with a calculator selects mode 0, which never casts valueMapper.
     */
    constructor(instrumentContext: InstrumentContext, market: Market, calculator: ProfitCalculator) :
        this(0, instrumentContext, market, calculator)

    /**
     * Both branches ignore stateFlow. Both restart InstrumentFlowStep on each instrument state
     * value, cancelling the previous instrument's inner flow.
     */
    override fun asFlow(stateFlow: FlowKindWrapper): Flow<*> = when (mode) {
        0 -> {
            val instrumentFlow = FlowKindWrapper(instrumentContext.state, 7)
                .transformLatest(InstrumentFlowStep(this, 22))
            MappedFlow(instrumentFlow, 19)
        }
        else -> {
            val instrumentFlow = FlowKindWrapper(instrumentContext.state, 7)
                .transformLatest(InstrumentFlowStep(this, 26))
            // The cast holds because only the mode 1 constructor sets mode 1, and that constructor
            // passes an AlertDataMapper.
            val dataMapper = valueMapper as AlertDataMapper
            QuoteFlowMapper(QuoteMappedFlow(15, instrumentFlow, dataMapper), 1)
        }
    }
}
