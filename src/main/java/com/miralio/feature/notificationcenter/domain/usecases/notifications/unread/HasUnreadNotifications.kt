/*
 * Declares a suspending check that returns whether unread notifications exist.
 */
package com.miralio.feature.notificationcenter.domain.usecases.notifications.unread

internal interface HasUnreadNotifications {
    suspend fun execute(): Boolean
}
