/*
 * Toggles chart fullscreen for the current instrument: it inverts the flag held in the fullscreen
 * context, sends the matching analytics event, saves the new flag in the config under the
 * instrument symbol, then writes it back to the context.
 */
package com.miralio.terminal.domain.usecases

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.instrument.context.InstrumentContext
import com.miralio.features.terminal.impl.analytics.ChartFullscreenDisabledEvent
import com.miralio.features.terminal.impl.analytics.ChartFullscreenEnabledEvent
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.terminal.presentation.context.FullscreenStateContext
import javax.inject.Inject

internal class SwitchFullscreenStateUseCaseImpl @Inject constructor(
    private val appAnalytics: AppAnalytics,
    private val config: TerminalConfig,
    private val instrumentContext: InstrumentContext,
    private val fullscreenStateContext: FullscreenStateContext,
) : SwitchFullscreenStateUseCase {
    override fun invoke() {
        // Stops if no state has been set yet; a current value of false gives enabled = true.
        val enabled = !(fullscreenStateContext.value ?: return)
        // Stops before any side effect if no instrument is selected.
        val symbol = instrumentContext.value?.symbol ?: return
        appAnalytics.sendEvent(
            if (enabled) {
                ChartFullscreenEnabledEvent
            } else {
                ChartFullscreenDisabledEvent
            }
        )
        config.setFullscreenState(symbol, enabled)
        fullscreenStateContext.setValue(enabled)
    }
}
