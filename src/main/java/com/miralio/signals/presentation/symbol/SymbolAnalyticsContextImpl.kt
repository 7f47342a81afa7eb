/*
 * Holds the shared analytics load status as a mutable flow, starting as Idle, which the list
 * presenter updates.
 */
package com.miralio.signals.presentation.symbol

import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.signals.api.SymbolAnalyticsContext
import kotlinx.coroutines.flow.MutableStateFlow

class SymbolAnalyticsContextImpl : SymbolAnalyticsContext {
    override val stateFlow: MutableStateFlow<ViewStatus> = MutableStateFlow(ViewStatus.Idle())
}
