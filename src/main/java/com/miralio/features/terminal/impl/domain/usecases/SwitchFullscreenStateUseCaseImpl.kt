/*
 * Flips the shared fullscreen flag for the current instrument. It reads the flag and the
 * instrument from their contexts, sends an enabled or disabled analytics event for the new state,
 * stores it in TerminalConfig under the symbol, and then publishes it.
 */
package com.miralio.features.terminal.impl.domain.usecases

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.impl.analytics.ChartFullscreenDisabledEvent
import com.miralio.features.terminal.impl.analytics.ChartFullscreenEnabledEvent
import com.miralio.features.terminal.impl.presentation.commons.models.FullscreenStateContext
import com.miralio.instrument.context.InstrumentContext
import javax.inject.Inject

internal class SwitchFullscreenStateUseCaseImpl @Inject constructor(
    private val appAnalytics: AppAnalytics,
    private val config: TerminalConfig,
    private val instrumentContext: InstrumentContext,
    private val fullscreenStateContext: FullscreenStateContext
) : SwitchFullscreenStateUseCase {

    override fun invoke() {
        // An unset flag, a missing instrument or a null symbol returns before any event, storage
        // or update, so the state stays as it was.
        val currentState = fullscreenStateContext.value ?: return
        val newState = !currentState
        val instrument = instrumentContext.value ?: return

        val symbol = instrument.symbol ?: return

        appAnalytics.sendEvent(
            if (newState) {
                ChartFullscreenEnabledEvent
            } else {
                ChartFullscreenDisabledEvent
            }
        )

        // The stored state is keyed by symbol, so each instrument keeps its own fullscreen
        // setting.
        config.setFullscreenState(symbol, newState)

        fullscreenStateContext.setValue(newState)
    }
}
