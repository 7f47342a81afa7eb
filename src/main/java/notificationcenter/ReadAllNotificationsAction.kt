/*
 * Marks every notification read locally and republishes the screen before persisting, then sets
 * contentState back to IDLE and shows a success alert.
 */
package notificationcenter

import alert2.AlertNotificationModel
import app.alerts.SuccessStyle
import app.theme5.ResourceText
import app.notification.ReadStatus
import com.miralio.android.pa.R
import kotlinx.coroutines.withContext

internal class ReadAllNotificationsAction(
    private val viewModel: NotificationCenterViewModel,
) {

    suspend fun readAll() {
        viewModel.contentState.value = ReadStatus.IN_PROGRESS

        viewModel.notifications = viewModel.notifications.map { it.copy(isRead = true) }
        viewModel.updateScreenState()

        // If execute throws, the lines below are skipped. contentState then stays IN_PROGRESS and
        // no alert appears, even though the list already shows everything as read.
        withContext(viewModel.dispatchers.backgroundDispatcher()) {
            markAll()
        }

        viewModel.contentState.value = ReadStatus.IDLE
        viewModel.alertNotification.show(
            AlertNotificationModel(
                style = SuccessStyle(),
                title = ResourceText(R.string.notification_list_read_all_success)
            )
        )
    }

    private suspend fun markAll() {
        viewModel.readAllNotificationsUseCase.execute()
    }
}
