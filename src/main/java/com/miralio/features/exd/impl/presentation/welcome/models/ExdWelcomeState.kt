/*
 * Holds the welcome screen's summary plus the lifecycle of its about request, starting at Idle.
 */
package com.miralio.features.exd.impl.presentation.welcome.models

import com.miralio.features.exd.api.domain.models.ExdShortSummary
import com.miralio.features.exd.impl.domain.models.ExdAboutModel

data class ExdWelcomeState(
    val summary: ExdShortSummary,
    val about: ExdAboutState = ExdAboutState.Idle
) {
    /**
     * True only in the Loading state, so Ready and Error both read as not loading.
     */
    val isAboutLoading: Boolean get() = about is ExdAboutState.Loading

    sealed interface ExdAboutState {
        data object Idle : ExdAboutState
        data object Loading : ExdAboutState
        data class Ready(val aboutModel: ExdAboutModel) : ExdAboutState
        data object Error : ExdAboutState
    }
}
