package com.miralio.features.chat.impl.domain.models.events

import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.Link
import com.miralio.features.chat.impl.domain.models.Sender
import java.util.Date

/**
 * A message from the bot, an agent or the system, with the links found in its text, the buttons
 * it offers and at most one attached file.
 */
internal data class ServerMessage(
    override val id: Identifier,
    val timestamp: Date,
    override val text: String,
    val links: List<Link>,
    val sender: Sender,
    val chatId: Identifier,
    val displayName: String?,
    val actions: List<Action>?,
    val attachment: Attachment?,
    val isRead: Boolean,
) : MessageEvent {

    override val date: Date
        get() = timestamp

    data class Action(
        val id: Id,
        val type: Type,
        val displayName: String,
        val url: String?,
    ) {
        enum class Id {
            Trading,
            Verify,
            Deposit,
        }

        enum class Type {
            OpenUrl,
            Action,
        }
    }

    data class Attachment(
        val url: String,
        val name: String,
        val isImage: Boolean,
    )
}
