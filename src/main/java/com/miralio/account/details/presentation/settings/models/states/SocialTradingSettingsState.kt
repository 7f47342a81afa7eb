/*
 * Two-state switch for showing social trading settings; neither state carries data.
 */
package com.miralio.account.details.presentation.settings.models.states

sealed interface SocialTradingSettingsState {
    object Hidden : SocialTradingSettingsState
    object Shown : SocialTradingSettingsState
}
