/*
 * For each instrument it receives, starts a chart loading measurement with the symbol, whether the
 * account is real, the chart period configured for that symbol and a fixed platform value. The
 * load mode comes from a flag on the instance.
 */
package app.effects

import account4.AccountModel
import app.chart.metrics.ChartLoadMode
import app.chart.metrics.ChartLoadingMeasurer
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.terminal.connection.model.Instrument
import com.miralio.tradingterminalswitcher.api.FenveRen as AccountPlatform

internal class ChartLoadingCollector(
    private val loader: ChartLoadingMeasurer,
    private val account: AccountModel,
    private val terminalConfig: TerminalConfig
) : suspend (Instrument) -> Unit {

    override suspend fun invoke(instrument: Instrument) {
        loader.startChartMeasure(
            instrument.symbol,
            account.isReal,
            terminalConfig.getChartPeriod(instrument.symbol),
            AccountPlatform.TRADING_VIEW,
            // The first measurement is a launch, later ones are instrument switches.
            if (switched) {
                ChartLoadMode.Switch
            } else {
                // The flag is set while the arguments are built, before startChartMeasure runs, so
                // it stays true even if that call throws.
                switched = true
                ChartLoadMode.Launch
            }
        )
    }

    /**
     * It is never reset, so a new instance is needed to report Launch again.
     */
    private var switched = false
}
