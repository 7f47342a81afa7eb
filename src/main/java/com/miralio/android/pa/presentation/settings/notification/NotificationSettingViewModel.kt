/*
 * Loads the device's push notification filters into a state flow when the ViewModel is created. It
 * lets the screen save a new filter set, tracking that save in a separate confirmation state, and
 * reports the change to analytics when the ViewModel is cleared. Loading and saving both run on
 * the IO dispatcher with the logger's exception handler. Both need the push device id from the app
 * config, and a missing id ends in an error state. oldFilters keeps what was loaded and newFilters
 * keeps the last saved set, so onCleared can tell whether anything really changed.
 */
package com.miralio.android.pa.presentation.settings.notification

import androidx.lifecycle.viewModelScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.AppConfig
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.android.pa.api.model.Filters
import com.miralio.android.pa.api.model.getEnabledFiltersNames
import com.miralio.android.pa.domain.interactor.notification.GetNotificationFilters
import com.miralio.android.pa.domain.interactor.notification.SetNotificationFilters
import com.miralio.android.pa.presentation.settings.notification.models.ConfirmNotificationSettingsState
import com.miralio.android.pa.presentation.settings.notification.models.NotificationsSettingsState
import com.miralio.commons.domain.impl.interactor.notifications.analytics.PushSettings
import com.miralio.commons.domain.impl.interactor.notifications.analytics.PushSettingsUpdated
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.CoroutineDispatchers
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NotificationSettingViewModel @Inject constructor(
    private val getNotificationFilters: GetNotificationFilters,
    private val setNotificationFilters: SetNotificationFilters,
    private val userConfig: UserConfig,
    private val config: AppConfig,
    private val appAnalytics: AppAnalytics,
    dispatchers: CoroutineDispatchers
) : BaseViewModel() {

    /**
     * Shared by both launches, so a failure that escapes their try blocks still reaches the
     * logger.
     */
    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()

    private val _stateFlow = MutableStateFlow<NotificationsSettingsState>(
        NotificationsSettingsState.Progress
    )

    private val _confirmationStateFlow = MutableStateFlow<ConfirmNotificationSettingsState>(
        ConfirmNotificationSettingsState.Idle
    )

    val stateFlow = _stateFlow.asStateFlow()

    val confirmationStateFlow = _confirmationStateFlow.asStateFlow()

    /**
     * Set only after a successful load; if loading fails it stays null and onCleared reports
     * nothing.
     */
    private var oldFilters: Filters? = null

    /**
     * Set only after the server call returns; a failed save keeps the previous value.
     */
    private var newFilters: Filters? = null

    /**
     * Read once on first use, so a change in the user config while this ViewModel lives is not
     * seen by later loads or saves.
     */
    private val isInfoNotificationsEnabledValue: Boolean by lazy {
        userConfig.isInfoPushEnabled
    }

    init {
        viewModelScope.launch(coroutineContext) { initState() }
    }

    private fun createResult(newFilters: Filters) = NotificationsSettingsState.Result(
        filters = newFilters
    )

    private fun getPushDeviceId(): String {
        // This throw is caught by the try block of initState or setFilters, which turns it into an
        // Error state.
        return config.pushDeviceId ?: throw IllegalStateException("push device id is null")
    }

    private suspend fun initState() {
        try {
            _stateFlow.value = NotificationsSettingsState.Progress
            val filters = loadNotificationFilters()
            val result = createResult(filters)
            oldFilters = result.filters
            _stateFlow.value = result
        } catch (error: Throwable) {
            logger.error(error)
            _stateFlow.value = NotificationsSettingsState.Error(error)
        }
    }

    private suspend fun loadNotificationFilters(): Filters {
        return getNotificationFilters(
            deviceId = getPushDeviceId(),
            isInfoNotificationsEnabled = isInfoNotificationsEnabled(),
        )
    }

    private suspend fun updateFilters(filters: Filters) {
        setNotificationFilters(
            deviceId = getPushDeviceId(),
            isInfoPushEnabled = isInfoNotificationsEnabled(),
            filters = filters,
            isResetToDefaults = false,
        )
    }

    /**
     * Called by the screen after it has shown a save error, so the confirmation flow is back to
     * Idle before the next save.
     */
    fun clearConfirmationError() {
        _confirmationStateFlow.value = ConfirmNotificationSettingsState.Idle
    }

    fun isInfoNotificationsEnabled(): Boolean {
        return isInfoNotificationsEnabledValue
    }

    // Reports the changed push settings to analytics once the screen is gone
    override fun onCleared() {
        super.onCleared()
        val old = oldFilters
        val new = newFilters
        // Compared with equals, so saving {a,b} and then {a} again after loading {a} sends no
        // event.
        if (new != null && old != null && new != old) {
            val names = getEnabledFiltersNames(new)

            appAnalytics.sendEvent(
                event = PushSettingsUpdated(
                    enabledFilterNames = names
                )
            )
            appAnalytics.setUserProperty(
                name = PushSettings(
                    enabledFilterNames = names
                )
            )
        }
    }

    fun setFilters(filters: Filters) {
        viewModelScope.launch(coroutineContext) {
            try {
                // Only the confirmation flow shows progress; stateFlow keeps showing the current
                // filters during the save.
                _confirmationStateFlow.value = ConfirmNotificationSettingsState.Progress
                updateFilters(filters)
                newFilters = filters
                // stateFlow moves to the new filters only after the save succeeds; on failure it
                // keeps the old ones and the confirmation flow holds the Error.
                _stateFlow.value = createResult(filters)
                _confirmationStateFlow.value = ConfirmNotificationSettingsState.Idle
            } catch (error: Throwable) {
                logger.error(error)
                _confirmationStateFlow.value = ConfirmNotificationSettingsState.Error(error)
            }
        }
    }
}
