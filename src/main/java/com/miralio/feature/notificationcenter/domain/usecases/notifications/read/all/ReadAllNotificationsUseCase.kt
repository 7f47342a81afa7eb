/*
 * Declares the contract for marking every notification as read at once.
 */
package com.miralio.feature.notificationcenter.domain.usecases.notifications.read.all

internal interface ReadAllNotificationsUseCase {
    suspend fun execute()
}
