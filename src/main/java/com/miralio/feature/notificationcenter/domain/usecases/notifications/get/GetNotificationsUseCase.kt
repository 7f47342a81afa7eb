package com.miralio.feature.notificationcenter.domain.usecases.notifications.get

import com.miralio.feature.notificationcenter.domain.model.Notification

interface GetNotificationsUseCase {
	suspend fun execute(): List<Notification>
}
