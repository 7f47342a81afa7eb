/*
 * Reports unread notifications, once via a suspend call or as a flow.
 */
package com.miralio.notificationcenter.api.domain.usecases

import kotlinx.coroutines.flow.Flow

interface HasUnreadNotifications {

    suspend fun execute(): Boolean

    fun asFlow(): Flow<Boolean>
}
