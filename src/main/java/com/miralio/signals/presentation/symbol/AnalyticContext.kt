/*
 * Holds an observable view status as a mutable state flow, starting idle.
 */
package com.miralio.signals.presentation.symbol

import com.miralio.core.presentation.state.ViewStatus
import kotlinx.coroutines.flow.MutableStateFlow

class AnalyticContext {
    val stateFlow = MutableStateFlow<ViewStatus>(ViewStatus.Idle())
}
