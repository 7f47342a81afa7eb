/*
 * Three states of notification settings: in progress, a Result carrying Filters, or an Error
 * holding its Throwable.
 */
package com.miralio.notifications.impl.presentation.models

import com.miralio.android.pa.api.model.Filters

sealed interface NotificationsSettingsState {
    data object Progress : NotificationsSettingsState
    data class Result(val filters: Filters) : NotificationsSettingsState
    data class Error(val throwable: Throwable) : NotificationsSettingsState
}
