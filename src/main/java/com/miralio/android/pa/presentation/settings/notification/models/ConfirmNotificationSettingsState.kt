/*
 * Models the confirm action's state as idle, in progress, or failed with the throwable that caused
 * it.
 */
package com.miralio.android.pa.presentation.settings.notification.models

sealed interface ConfirmNotificationSettingsState {

    data object Idle : ConfirmNotificationSettingsState

    data object Progress : ConfirmNotificationSettingsState

    data class Error(val throwable: Throwable) : ConfirmNotificationSettingsState
}
