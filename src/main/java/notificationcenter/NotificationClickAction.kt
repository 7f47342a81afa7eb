/*
 * Handles a tap on one notification in a fixed order. It marks the notification read in the view
 * model's list, republishes the screen, sets contentState to IDLE and navigates. Only after that
 * does it persist the read flag on the background dispatcher.
 */
package notificationcenter

import analytics.telegraf.MessageSource
import app.notification.ReadStatus
import app.notification.NotificationRepository
import app.notification2.Notification
import app.notificationcenter.NotificationCenterRouterKey
import kotlinx.coroutines.withContext
import notificationdetails.NotificationDetailsFragment

internal class NotificationClickAction(
    private val viewModel: NotificationCenterViewModel,
    private val notification: Notification,
) {
    suspend fun onClick() {
        // Mark the clicked notification as read in the local list
        viewModel.notifications = viewModel.notifications.map {
            // Matches by id, so every entry with the clicked id is copied with isRead = true and
            // all other entries are kept unchanged.
            if (it.id == notification.id) it.copy(isRead = true) else it
        }
        viewModel.updateScreenState()
        
        viewModel.contentState.value = ReadStatus.IDLE

        val action = notification.action
        // A notification with an action goes to that action's route with its arguments. One
        // without an action opens the details screen built from the notification itself.
        if (action != null) {
            viewModel.router.actionRouter.navigate(action.name, MessageSource.NOTIFICATION_CENTER, action.arguments)
        } else {
            viewModel.router.routerProvider.holder.get(NotificationCenterRouterKey()).instance
                .navigate("NOTIFICATION_CENTER_NOTIFICATION_DETAILS") {
                    NotificationDetailsFragment.newInstance(notification)
                }
        }

        // Persist the read state of the clicked notification
        withContext(viewModel.dispatchers.backgroundDispatcher()) {
            markAsRead()
        }
    }

    private suspend fun markAsRead() {
        (viewModel.readSingleNotificationUseCase.target as NotificationRepository).markNotificationStatus(notification.id)
    }
}
