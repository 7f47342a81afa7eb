/*
 * Backs the notification list screen with four state flows that the view collects: list items,
 * error, empty and read-all button. On creation it fetches the notifications and the unread flag
 * in parallel on the io dispatcher, reports the unread flag to analytics and renders the list
 * through the screen state factory. Clicking one notification marks it read locally, navigates,
 * then persists the change. Read-all marks everything read at once and, if persisting fails, marks
 * the previously unread items unread again. The cached notifications list is the shared state:
 * each change re-renders through updateScreenState, and the click handlers change it while holding
 * this view model's monitor.
 */
package com.miralio.feature.notificationcenter.presentation.list.viewmodel

import androidx.lifecycle.viewModelScope
import com.miralio.alertnotification.api.AlertNotification
import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.feature.notificationcenter.domain.model.Notification
import com.miralio.feature.notificationcenter.domain.model.getUnreadNotifications
import com.miralio.feature.notificationcenter.domain.model.read
import com.miralio.feature.notificationcenter.domain.model.readAll
import com.miralio.feature.notificationcenter.domain.model.unread
import com.miralio.feature.notificationcenter.domain.usecases.notifications.get.GetNotificationsUseCase
import com.miralio.feature.notificationcenter.domain.usecases.notifications.read.all.ReadAllNotificationsUseCase
import com.miralio.feature.notificationcenter.domain.usecases.notifications.read.single.ReadSingleNotificationUseCase
import com.miralio.feature.notificationcenter.presentation.list.models.states.EmptyState
import com.miralio.feature.notificationcenter.presentation.list.models.states.ErrorState
import com.miralio.feature.notificationcenter.presentation.list.models.states.ReadAllButtonState
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.alerts.AlertNotificationFactory
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.screen.ScreenStateFactory
import com.miralio.feature.notificationcenter.presentation.utils.analytics.NotificationsAnalytics
import com.miralio.notificationcenter.api.domain.usecases.HasUnreadNotifications
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationListViewModel @Inject internal constructor(
    private val dispatchers: CoroutineDispatchers,
    private val router: NotificationListRouter,
    private val messageAnalytics: NotificationsAnalytics,
    private val screenStateFactory: ScreenStateFactory,
    private val hasUnreadNotifications: HasUnreadNotifications,
    private val getNotificationsUseCase: GetNotificationsUseCase,
    private val readSingleNotificationUseCase: ReadSingleNotificationUseCase,
    private val readAllNotificationsUseCase: ReadAllNotificationsUseCase,
    private val alertNotification: AlertNotification,
    private val alertNotificationFactory: AlertNotificationFactory,
) : BaseViewModel() {

    /**
     * Starts with skeleton placeholders; the first successful load or a failure replaces them.
     */
    private val notificationsFlow = MutableStateFlow<List<ListItem>>(screenStateFactory.createSkeletons())
    private val errorStateFlow = MutableStateFlow<ErrorState>(ErrorState.Hidden)
    private val emptyStateFlow = MutableStateFlow<EmptyState>(EmptyState.Hidden)
    /**
     * Starts as Loading; init moves it to Enabled whether loading succeeds or fails.
     */
    private val readAllButtonStateFlow =
        MutableStateFlow<ReadAllButtonState>(ReadAllButtonState.Loading)
    /**
     * The domain list every screen state is built from; volatile because coroutines on the default
     * dispatcher write it and other threads read it.
     */
    @Volatile
    private var notifications: List<Notification> = emptyList()

    /**
     * A getter, so a new alert model is created on each access.
     */
    private val successReadAlert: AlertNotificationModel
        get() = alertNotificationFactory.createSuccessRead()

    init {
        // If either fetch throws, the error is shown, the button is enabled and the skeletons are
        // cleared to an empty list.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            errorStateFlow.value = ErrorState.Shown
            readAllButtonStateFlow.value = ReadAllButtonState.Enabled
            notificationsFlow.value = listOf()
            logger.warn(ERROR_KEY, throwable)
        }

        viewModelScope.launch(dispatchers.default + coroutineExceptionHandler) {
            // Both requests start before either is awaited, so they run concurrently; a failure in
            // either fails this launch and reaches the handler.
            val hasUnreadNotificationsDeferred = async(dispatchers.io) { hasUnreadNotifications.execute() }
            val notificationsDeferred = async(dispatchers.io) { getNotificationsUseCase.execute() }

            notifications = notificationsDeferred.await()
            val hasUnread = hasUnreadNotificationsDeferred.await()
            messageAnalytics.trackNotificationsOpened(hasUnread)

            readAllButtonStateFlow.value = ReadAllButtonState.Enabled
            updateScreenState()

            // The empty state is shown in addition to the content built from the empty list.
            if (notifications.isEmpty()) {
                emptyStateFlow.value = EmptyState.Shown
            }
        }
    }

    fun getEmptyStateFlow() = emptyStateFlow

    fun getErrorStateFlow() = errorStateFlow

    fun getNotificationsFlow() = notificationsFlow

    fun getReadAllButtonStateFlow() = readAllButtonStateFlow

    fun onCrossButtonClicked() {
        router.closeFeature()
    }

    fun onNotificationClicked(notification: Notification) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logger.warn(ERROR_KEY, throwable)
        }

        // The item is rendered read and navigation happens before persistence; if persisting
        // throws, the error is only logged and the local read state is kept.
        viewModelScope.launch(dispatchers.default + coroutineExceptionHandler) {
            synchronized(this@NotificationListViewModel) {
                notifications = notifications.read(notification)
                updateScreenState()
            }
            readAllButtonStateFlow.value = ReadAllButtonState.Enabled

            router.openNotificationDetails(notification)

            withContext(dispatchers.io) {
                readSingleNotificationUseCase.execute(notification)
            }
        }
    }

    /**
     * Returns the outer Job so callers can wait on it or cancel it.
     */
    fun onReadAllButtonClicked(): Job {
        return viewModelScope.launch(dispatchers.default) {
            // Snapshot taken before readAll so a rollback restores exactly these; for example,
            // with 3 unread out of 10, a failure marks only those 3 unread again.
            val unreadNotifications = notifications.getUnreadNotifications()

            val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
                readAllButtonStateFlow.value = ReadAllButtonState.Enabled
                synchronized(this@NotificationListViewModel) {
                    notifications = notifications.unread(unreadNotifications)
                    updateScreenState()
                }

                val errorAlert = alertNotificationFactory.createError(throwable)
                alertNotification.showAlert(errorAlert)

                logger.warn(ERROR_KEY, throwable)
            }

            // The SupervisorJob becomes the parent of this coroutine, so the handler above
            // receives its failure and the outer coroutine is not cancelled. Because it is not a
            // child of the outer coroutine, the Job returned by this method can complete before
            // this one does.
            launch(dispatchers.default + coroutineExceptionHandler + SupervisorJob()) {
                readAllButtonStateFlow.value = ReadAllButtonState.Loading

                synchronized(this@NotificationListViewModel) {
                    // Optimistic update: the list shows everything read before the server call.
                    notifications = notifications.readAll()
                    updateScreenState()
                }

                withContext(dispatchers.io) {
                    readAllNotificationsUseCase.execute()
                }

                // Reached only if the use case returns normally; otherwise the handler re-enables
                // the button and shows an error alert instead.
                readAllButtonStateFlow.value = ReadAllButtonState.Enabled
                alertNotification.showAlert(successReadAlert)
            }
        }
    }

    /**
     * Builds from the current cache; the click handlers call it inside the synchronized block so
     * the state they publish matches the update they just made.
     */
    private fun updateScreenState() {
        val state = screenStateFactory.createContent(notifications)
        notificationsFlow.value = state
    }

    companion object {
        /**
         * Used as the log message for every warning this view model logs.
         */
        const val ERROR_KEY = "Error occurred"
    }
}
