/*
 * Exposes a chat connection's lifecycle as a flow of ChatService.State values.
 */
package com.miralio.features.chat.impl.data.services

import kotlinx.coroutines.flow.Flow

interface ChatServiceManager {
    fun runService(): Flow<ChatService.State>
}
