/*
 * Inputs to the welcome screen's state handling, split into user clicks, a data response, and a
 * standalone Init action.
 */
package com.miralio.features.exd.impl.presentation.welcome.models

import com.miralio.features.exd.impl.domain.models.ExdAboutModel

sealed interface ExdWelcomeAction {
    sealed interface UserAction : ExdWelcomeAction {
        data object OnClose : UserAction
        data object OnOpenAbout : UserAction
        data object OnContinue : UserAction
    }

    sealed interface ResponseAction : ExdWelcomeAction {
        /**
         * Carries the fetched about model, which may be null.
         */
        data class GetAbout(val about: ExdAboutModel?) : ResponseAction
    }

    data object Init : ExdWelcomeAction
}
