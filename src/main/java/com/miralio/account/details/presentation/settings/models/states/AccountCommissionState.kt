/*
 * Commission state: still loading, no commission with a string resource id, or shown with a
 * resource id plus the amount as text.
 */
package com.miralio.account.details.presentation.settings.models.states

import androidx.annotation.StringRes

sealed interface AccountCommissionState {

    object Loading : AccountCommissionState

    data class NoCommission(
        @StringRes val resId: Int
    ) : AccountCommissionState

    data class Shown(
        @StringRes val resId: Int,
        val amount: String
    ) : AccountCommissionState
}
