package com.miralio.feature.notificationcenter.domain.usecases.notifications.get

import com.miralio.commons.config.app.api.AppConfig
import com.miralio.feature.notificationcenter.domain.model.Notification
import com.miralio.feature.notificationcenter.domain.repositories.NotificationsRepository
import javax.inject.Inject

class GetNotificationsUseCaseImpl @Inject constructor(
	private val notificationsRepository: NotificationsRepository,
	private val appConfig: AppConfig,
) : GetNotificationsUseCase {

	override suspend fun execute(): List<Notification> {
		return notificationsRepository.list(lang = appConfig.preferredLocale.language)
	}
}
