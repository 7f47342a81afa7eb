/*
 * Exposes a mutable flow that holds the symbol analytics view status.
 */
package com.miralio.features.signals.api

import com.miralio.core.presentation.state.ViewStatus
import kotlinx.coroutines.flow.MutableStateFlow

interface SymbolAnalyticsContext {
    val stateFlow: MutableStateFlow<ViewStatus>
}
