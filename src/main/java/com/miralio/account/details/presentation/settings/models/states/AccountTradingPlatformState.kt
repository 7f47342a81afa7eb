/*
 * Trading platform state: idle, or shown with a string resource id for the platform's name.
 */
package com.miralio.account.details.presentation.settings.models.states

import androidx.annotation.StringRes

sealed interface AccountTradingPlatformState {

    object Idle : AccountTradingPlatformState

    data class Shown(
        @StringRes val platformNameRes: Int
    ) : AccountTradingPlatformState
}
