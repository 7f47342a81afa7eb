/*
 * Marks one notification as read by passing its id to the repository.
 */
package com.miralio.feature.notificationcenter.domain.usecases.notifications.read.single

import com.miralio.feature.notificationcenter.domain.model.Notification
import com.miralio.feature.notificationcenter.domain.repositories.NotificationsRepository

import javax.inject.Inject

internal class ReadSingleNotificationUseCaseImpl @Inject constructor(
    private val notificationsRepository: NotificationsRepository
) : ReadSingleNotificationUseCase {

    override suspend fun execute(notification: Notification) {
        // Only the id reaches the repository; the notification's other fields play no part here.
        notificationsRepository.setRead(notification.id)
    }
}
