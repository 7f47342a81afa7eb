/*
 * Loads and saves notification filters for the push device and exposes two state flows: one for
 * the screen content (progress, loaded result or load error) and one for a save attempt. Loading
 * starts once, at construction, on the IO dispatcher. setFilters sends the new filters and only
 * records and republishes them after the call returns. The first loaded filters and the last saved
 * ones are kept, so onCleared sends analytics only when the saved set differs from what was
 * loaded.
 */
package com.miralio.notifications.impl.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.model.Filters
import com.miralio.android.pa.api.model.getEnabledFiltersNames
import com.miralio.android.pa.domain.interactor.notification.GetNotificationFilters
import com.miralio.android.pa.domain.interactor.notification.SetNotificationFilters
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.notifications.impl.presentation.models.ConfirmNotificationSettingsState
import com.miralio.notifications.impl.presentation.models.NotificationsSettingsState
import com.miralio.notifications.impl.utils.analytics.NotificationSettingsAnalytics
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class NotificationSettingViewModel @Inject constructor(
    private val getNotificationFilters: GetNotificationFilters,
    private val setNotificationFilters: SetNotificationFilters,
    private val notificationSettingsAnalytics: NotificationSettingsAnalytics,
    private val appConfig: AppConfig,
    private val userConfig: UserConfig,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    /**
     * Shared by both launches: the IO dispatcher plus the logger's handler for anything that
     * escapes the try blocks.
     */
    private val coroutineContext: CoroutineContext = dispatchers.io + logger.createExceptionHandler()

    private val mutableStateFlow = MutableStateFlow<NotificationsSettingsState>(NotificationsSettingsState.Progress)
    private val mutableConfirmationStateFlow = MutableStateFlow<ConfirmNotificationSettingsState>(
        ConfirmNotificationSettingsState.Idle
    )

    /**
     * Only a successful load sets oldFilters, and only a successful save sets newFilters. If
     * either stays null, onCleared sends no analytics.
     */
    private var oldFilters: Filters? = null
    private var newFilters: Filters? = null

    val stateFlow: StateFlow<NotificationsSettingsState> = mutableStateFlow.asStateFlow()
    val confirmationStateFlow: StateFlow<ConfirmNotificationSettingsState> = mutableConfirmationStateFlow.asStateFlow()
    /**
     * Read from userConfig once, on first use, then reused for every load and save, so later
     * changes in userConfig are not seen here.
     */
    val isInfoNotificationsEnabled by lazy { userConfig.isInfoPushEnabled }

    init {
        viewModelScope.launch(coroutineContext) { initState() }
    }

    private fun createResult(filters: Filters) = NotificationsSettingsState.Result(filters)
    /**
     * Throws IllegalStateException when there is no id. In initState or setFilters that exception
     * becomes an Error state.
     */
    private fun getPushDeviceId(): String = appConfig.pushDeviceId ?: error("push device id is null")

    private suspend fun initState() {
        try {
            // pessimistic state
            mutableStateFlow.value = NotificationsSettingsState.Progress

            // normal flow
            val savedFilters = loadFilters()

            createResult(savedFilters).let {
                oldFilters = it.filters
                mutableStateFlow.value = it
            }
        } catch (error: Throwable) {
            logger.error(error)
            mutableStateFlow.value = NotificationsSettingsState.Error(error)
        }
    }

    private suspend fun loadFilters(): Filters {
        return getNotificationFilters(getPushDeviceId(), isInfoNotificationsEnabled)
    }

    private suspend fun updateFilters(filters: Filters) {
        setNotificationFilters(getPushDeviceId(), isInfoNotificationsEnabled, filters, false)
    }

    /**
     * Resets a save Error back to Idle and leaves the content state as it is.
     */
    fun clearConfirmationError() {
        mutableConfirmationStateFlow.value = ConfirmNotificationSettingsState.Idle
    }

    override fun onCleared() {
        super.onCleared()

        val oldFilters = oldFilters ?: return
        val newFilters = newFilters ?: return

        // Example: the load returns A, then the user saves B and then A again. newFilters now
        // equals A, so nothing is tracked.
        if (newFilters != oldFilters) {
            newFilters.getEnabledFiltersNames().let { enabledFiltersNames ->
                notificationSettingsAnalytics.trackPushSettingsUpdated(enabledFiltersNames)
                notificationSettingsAnalytics.setUserProperty(enabledFiltersNames)
            }
        }
    }

    fun setFilters(filters: Filters) {
        // Each call launches its own coroutine and earlier ones are not cancelled, so with
        // overlapping saves newFilters ends as whichever finishes last.
        viewModelScope.launch(coroutineContext) {
            try {
                mutableConfirmationStateFlow.value = ConfirmNotificationSettingsState.Progress

                updateFilters(filters)
                // Recorded only after updateFilters returns, so a failed save leaves newFilters
                // and the content state unchanged.
                newFilters = filters
                mutableStateFlow.value = createResult(filters)

                mutableConfirmationStateFlow.value = ConfirmNotificationSettingsState.Idle
            } catch (error: Throwable) {
                logger.error(error)
                mutableConfirmationStateFlow.value = ConfirmNotificationSettingsState.Error(error)
            }
        }
    }
}
