/*
 * Declares the chat data operations. launchChat returns a flow of chat events, and every suspend
 * call after it acts on a chat named by chatId.
 */
package com.miralio.features.chat.impl.domain.repositories

import android.net.Uri
import com.miralio.features.chat.impl.domain.models.Attachment
import com.miralio.features.chat.impl.domain.models.Feedback
import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.events.ChatEvent
import kotlinx.coroutines.flow.Flow

internal interface ChatRepository {

    fun launchChat(): Flow<ChatEvent>

    suspend fun readMessage(id: Identifier, chatId: Identifier)

    suspend fun sendMessage(id: Identifier, chatId: Identifier, text: String, isAction: Boolean)

    /**
     * Suspends, then hands back a flow of Attachment values for the given Uri rather than one
     * result.
     */
    suspend fun sendAttachment(id: Identifier, chatId: Identifier, uri: Uri): Flow<Attachment>

    suspend fun restartChat(chatId: Identifier)

    suspend fun sendFeedback(rating: Feedback.Rating, survey: Feedback.Survey, chatId: Identifier)

    suspend fun requestFeedback(chatId: Identifier)
}
