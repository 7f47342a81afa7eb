/*
 * Drives the details screen for one injected notification. It reports the open when created and
 * exposes the notification and its button as state. A button click runs the matching route on the
 * default dispatcher. The close is reported exactly once: on the click if that comes first,
 * otherwise when the view model is cleared. After a click, a single-event flow is set.
 */
package com.miralio.feature.notificationcenter.presentation.details.viewmodel

import androidx.lifecycle.viewModelScope

import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.feature.notificationcenter.domain.model.Notification
import com.miralio.feature.notificationcenter.domain.model.NotificationButton
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.NotificationListRouter
import com.miralio.feature.notificationcenter.presentation.utils.analytics.NotificationsAnalytics

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

internal class NotificationDetailsViewModel @Inject constructor(
    @NotificationDetails private val notification: Notification,
    private val router: NotificationListRouter,
    private val analytics: NotificationsAnalytics,
    private val dispatchers: CoroutineDispatchers,
    private val appConfig: AppConfig
) : BaseViewModel() {

    /**
     * Set once the close has been reported, so it is not reported again.
     */
    private var closingEventWasSent = false

    init {
        analytics.trackNotificationOpened(notification)
    }

    val notificationStateFlow = MutableStateFlow(notification)
    val buttonStateFlow = MutableStateFlow(notification.button)
    /**
     * Starts null and is set to Unit after a click; as a StateFlow, a repeated Unit write is not
     * emitted again.
     */
    val singleEventFlow = MutableStateFlow<Unit?>(value = null)

    private fun NotificationButton.Url.getUrlWithPublicDomain(): String = getUrlWithPublicDomain(appConfig.websiteUrl)

    /**
     * Test-and-set under a lock: only the first caller gets true, so a click and onCleared on
     * different threads report the close once.
     */
    private fun claimClosingEvent(): Boolean = synchronized(this) {
        val wasSent = closingEventWasSent
        closingEventWasSent = true
        !wasSent
    }

    override fun onCleared() {
        super.onCleared()
        if (claimClosingEvent()) {
            analytics.trackNotificationClosed(notification, false)
        }
    }

    fun onNotificationButtonClicked(): Job =
        viewModelScope.launch(dispatchers.default) {
            // Routes on the injected notification's button, not on the current buttonStateFlow
            // value.
            when (val button = notification.button) {
                is NotificationButton.Url -> {
                    router.openBrowser(button.getUrlWithPublicDomain())
                }

                is NotificationButton.Action -> {
                    router.openAction(button.action)
                }

                NotificationButton.Empty -> Unit
            }
            // true marks a close caused by the button; onCleared reports false only if it claims
            // first.
            if (claimClosingEvent()) {
                analytics.trackNotificationClosed(notification, true)
            }
            singleEventFlow.value = Unit
        }
}
