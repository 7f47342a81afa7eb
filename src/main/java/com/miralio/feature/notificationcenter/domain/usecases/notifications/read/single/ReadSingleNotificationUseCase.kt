/*
 * Declares the contract for marking one given notification as read.
 */
package com.miralio.feature.notificationcenter.domain.usecases.notifications.read.single

import com.miralio.feature.notificationcenter.domain.model.Notification

internal interface ReadSingleNotificationUseCase {
    suspend fun execute(notification: Notification)
}
