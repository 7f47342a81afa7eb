/*
 * Loads the notification list once at creation and publishes it into screenState as list items,
 * showing three skeleton placeholders until the load completes. The notifications field is the
 * shared mutable list. NotificationClickAction and ReadAllNotificationsAction receive this view
 * model, replace that list with copies marked read, and call updateScreenState to republish it.
 * They also set contentState around their work.
 */
package notificationcenter

import alert.notification.AlertNotifier
import analytics.telegraf.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.flow13.CoroutineDispatchers
import app.notification.BenefitStatus
import app.notification.CampaignStatus
import app.notification.ReadStatus
import app.notification2.Notification
import notification.NotificationSkeletonItem
import notification.NotificationUiModel
import app.notificationcenter.NavigationDependencies
import app.support2.EnvelopeCompanion
import app.template.model.TemplateId
import background.list.BackgroundWrapperListItem
import background.list.ListItem
import app.base3.LifecycleDisposables
import app.flow5.MultiRoleDelegate
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import notifications.NotificationsChecker
import app.dispatch15.MultiHandler
import readnotification.ReadSingleNotificationUseCase
import ui.support.OptionsFlowFactory

internal class NotificationCenterViewModel(
    private val resourceManager: TemplateId?,
    internal val dispatchers: CoroutineDispatchers,
    internal val router: NavigationDependencies,
    private val messageAnalytics: AnalyticsTracker,
    private val screenStateFactory: EnvelopeCompanion,
    private val hasUnreadNotifications: NotificationsChecker,
    private val getNotificationsUseCase: MultiRoleDelegate,
    internal val readSingleNotificationUseCase: ReadSingleNotificationUseCase,
    internal val readAllNotificationsUseCase: MultiHandler,
    internal val alertNotification: AlertNotifier,
    private val alertNotificationFactory: OptionsFlowFactory,
) : LifecycleDisposables() {

    // Three copies of the same skeleton item while notifications are loading
    internal val screenState = MutableStateFlow(
        BackgroundWrapperListItem(NotificationSkeletonItem, ListItem).let { skeleton ->
            EnvelopeCompanion.createList(listOf(skeleton, skeleton, skeleton))
        }
    )
    internal val loadingState = MutableStateFlow(CampaignStatus)

    internal val errorState = MutableStateFlow(BenefitStatus)

    internal val contentState = MutableStateFlow(ReadStatus.IN_PROGRESS)

    internal var notifications: List<Notification> = emptyList()

    init {
        // The empty exception handler discards any failure from the load. In that case
        // updateScreenState is never reached, and screenState keeps the three skeleton items.
        viewModelScope.launch(dispatchers.ioDispatcher().plus(CoroutineExceptionHandler { _, _ -> })) {
            getNotificationsUseCase.invoke().let { notifications ->
                this@NotificationCenterViewModel.notifications = notifications

                // The field must be assigned first, because updateScreenState reads it instead of
                // taking the list as an argument.
                updateScreenState()
            }
        }
    }

    /**
     * Each click starts its own coroutine, so two quick clicks run two independent actions that
     * both rewrite notifications.
     */
    fun onNotificationClick(notification: Notification) {
        viewModelScope.launch(
            dispatchers.ioDispatcher().plus(CoroutineExceptionHandler { _, _ -> })
        ) {
            NotificationClickAction(this@NotificationCenterViewModel, notification)
                .onClick()
        }
    }

    /**
     * Replaces the whole state with one item per notification, in list order. An empty list gives
     * an empty screen, not skeletons.
     */
    fun updateScreenState() {
        screenState.value = EnvelopeCompanion.createList(this.notifications.map {
            BackgroundWrapperListItem(NotificationUiModel(it), ListItem)
        })
    }
}
