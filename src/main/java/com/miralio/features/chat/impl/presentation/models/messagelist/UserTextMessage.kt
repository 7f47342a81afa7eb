/*
 * Text message row sent by the user, with an optional quoted reply and an optional status line.
 */
package com.miralio.features.chat.impl.presentation.models.messagelist

import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.presentation.models.QuotedReply

internal data class UserTextMessage(
    val id: Identifier,
    val text: MessageText,
    val reply: QuotedReply?,
    val statusLine: StatusLine?,
) : UserMessageItem {
    /**
     * The key joins the class name and the id, for example "UserTextMessage:42" for an id that
     * prints as 42.
     */
    override val key: Any = "${UserTextMessage::class.simpleName}:$id"
}
