package com.miralio.feature.notificationcenter.domain.repositories

import com.miralio.feature.notificationcenter.domain.model.Notification
import kotlinx.coroutines.flow.Flow

interface NotificationsRepository {

	/**
	 * Get the notifications collection.
	 *
	 * @param lang The preferred language: en, fr, etc.
	 *
	 * @return The notification collection.
	 */
	suspend fun list(lang: String): List<Notification>

	/** Mark the specified notification as read. */
	suspend fun setRead(id: Long)

	/** Mark all the notification as read. */
	suspend fun readAll()

	/** Get the unread notifications availability. */
	fun unread(): Flow<Boolean>
}
