/*
 * Contract for a screen that can be refreshed and that reports ViewStatus updates.
 */
package com.miralio.core.presentation

import com.miralio.core.presentation.state.ViewStatus
import kotlinx.coroutines.flow.Flow

interface ViewRefreshContext {
    fun refresh()
    val stateFlow: Flow<ViewStatus>
}
