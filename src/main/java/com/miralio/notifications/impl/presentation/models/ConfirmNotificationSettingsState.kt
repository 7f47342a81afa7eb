/*
 * Three states of confirming notification settings: idle, in progress, or failed.
 */
package com.miralio.notifications.impl.presentation.models

internal sealed interface ConfirmNotificationSettingsState {
    data object Idle : ConfirmNotificationSettingsState
    data object Progress : ConfirmNotificationSettingsState
    /**
     * Keeps the Throwable that ended the attempt.
     */
    data class Error(val throwable: Throwable) : ConfirmNotificationSettingsState
}
