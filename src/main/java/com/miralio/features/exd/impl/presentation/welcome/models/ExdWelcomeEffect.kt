/*
 * Outputs of the welcome screen's handling, grouped by what consumes them: one-off UI signals,
 * data requests, navigation, and analytics events.
 */
package com.miralio.features.exd.impl.presentation.welcome.models

import com.miralio.features.exd.api.domain.models.ExdShortSummary
import com.miralio.features.exd.impl.domain.models.ExdAboutModel

sealed interface ExdWelcomeEffect {

    sealed interface UiEffect : ExdWelcomeEffect {
        data object AboutError : UiEffect
    }

    sealed interface DataEffect : ExdWelcomeEffect {
        /**
         * Asks for the about model for the given summary.
         */
        data class RequestAbout(val summary: ExdShortSummary) : DataEffect
    }

    sealed interface NavigationEffect : ExdWelcomeEffect {
        data object Close : NavigationEffect
        /**
         * Navigation carries the about model, so one must already be in hand.
         */
        data class OpenAbout(val aboutModel: ExdAboutModel) : NavigationEffect
    }
    sealed interface AnalyticsEffect : ExdWelcomeEffect {
        data object Close : AnalyticsEffect
        data object LearnMore : AnalyticsEffect
        data object Continue : AnalyticsEffect
    }
}
