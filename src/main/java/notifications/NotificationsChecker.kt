/*
 * Reads the first value emitted by the repository's notification flow. Any thrown failure,
 * including an empty flow, yields false.
 */
package notifications

import kotlinx.coroutines.flow.first
import app.notification.NotificationRepository

class NotificationsChecker(
    val notificationsRepository: NotificationRepository,
) {

    suspend fun hasUnreadNotifications(): Boolean =
        runCatching {
            notificationsRepository.observeNotifications().first()
        }.getOrDefault(false)
}
