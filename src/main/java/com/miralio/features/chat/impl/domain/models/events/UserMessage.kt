package com.miralio.features.chat.impl.domain.models.events

import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.Link
import java.util.Date

/**
 * A message the user wrote (or an action the user picked), with its sending status.
 */
internal data class UserMessage(
    override val id: Identifier,
    val timestamp: Date,
    override val text: String,
    val links: List<Link>,
    val chatId: Identifier,
    val isAction: Boolean,
    val status: Status,
) : MessageEvent {
    override val date: Date
        get() = timestamp

    enum class Status {
        Sending,
        Sent,
        NotSent,
    }
}
