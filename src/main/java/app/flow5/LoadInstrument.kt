/*
 * Resolves a symbol to an Instrument through storeUser(symbol) on the current component's
 * connection provider. With no component, no provider or a null result, it returns a placeholder
 * of empty strings, zeros, nulls and the Cfd, Regular and Market modes, so callers always get an
 * Instrument.
 */
package app.flow5

import app.connection.AppConnectionManager
import app.connection.StateTag
import com.miralio.terminal.connection.model.CalcMode
import com.miralio.terminal.connection.model.ExecMode
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.TradeMode

class LoadInstrument(
    private val terminal: StateTag
) : suspend (String) -> Instrument {
    /**
     * The cast throws if terminal is not an AppConnectionManager; only the nulls after it fall
     * back to the placeholder.
     */
    override suspend operator fun invoke(symbol: String): Instrument {
        // Falls back to an empty placeholder instrument when nothing could be loaded
        return ((terminal as AppConnectionManager).getCurrentComponent()
            ?.getConnectionProvider()
            ?.storeUser(symbol) ?: Instrument(
            "",
            0,
            null,
            null,
            0.0,
            null,
            CalcMode.Cfd,
            TradeMode.Regular,
            "",
            "",
            ExecMode.Market,
            "",
            0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            null
        ))
    }
}
