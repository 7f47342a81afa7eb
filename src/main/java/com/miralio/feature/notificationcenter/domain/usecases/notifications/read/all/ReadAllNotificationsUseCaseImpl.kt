/*
 * Marks all notifications as read through the repository, but only after checking the current
 * value of its unread flag.
 */
package com.miralio.feature.notificationcenter.domain.usecases.notifications.read.all

import com.miralio.feature.notificationcenter.domain.repositories.NotificationsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.first

internal class ReadAllNotificationsUseCaseImpl @Inject constructor(
    private val notificationsRepository: NotificationsRepository
) : ReadAllNotificationsUseCase {

    /**
     * NOTE: if there are no unread notifications - do nothing
     */
    override suspend fun execute() {
        // first() takes only the current emission, so the check returns rather than collecting the
        // flow forever.
        if (notificationsRepository.unread().first()) {
            notificationsRepository.readAll()
        }
    }
}
