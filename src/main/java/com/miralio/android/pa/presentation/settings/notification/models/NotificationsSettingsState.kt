/*
 * Models loading of notification settings as in progress, a loaded Filters result, or an error
 * carrying the throwable.
 */
package com.miralio.android.pa.presentation.settings.notification.models

import com.miralio.android.pa.api.model.Filters

sealed interface NotificationsSettingsState {

    data object Progress : NotificationsSettingsState

    data class Result(val filters: Filters) : NotificationsSettingsState

    data class Error(val throwable: Throwable) : NotificationsSettingsState
}
