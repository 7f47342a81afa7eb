package com.miralio.feature.notificationcenter.domain.usecases.notifications.unread

import com.miralio.feature.notificationcenter.domain.repositories.NotificationsRepository
import com.miralio.notificationcenter.api.domain.usecases.HasUnreadNotifications

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

internal class HasUnreadNotificationsImpl @Inject constructor(
    private val notificationsRepository: NotificationsRepository
) : HasUnreadNotifications {

    /**
     * Repository flow is returned as is, so its errors reach collectors.
     */
    override fun asFlow(): Flow<Boolean> = notificationsRepository.unread()

    /**
     * Any exception while reading the flag yields false, so callers see no unread notifications
     * instead of an error.
     */
    override suspend fun execute(): Boolean = runCatching { notificationsRepository.unread().first() }.getOrDefault(false)
}
