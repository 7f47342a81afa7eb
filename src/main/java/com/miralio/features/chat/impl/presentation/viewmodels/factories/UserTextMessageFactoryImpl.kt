/*
 * Builds user text bubbles by joining formatted text from MessageTextFactory with a status line
 * from UserStatusLineFactory. A message event keeps its own id, links, status and date. An
 * attachment is shown by its file name with no links, and its status line comes from the attach
 * error, not from a message status. Neither path sets a reply.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.core.utils.Text
import com.miralio.features.chat.impl.R
import com.miralio.features.chat.impl.domain.models.Attachment
import com.miralio.features.chat.impl.domain.models.errors.AttachError
import com.miralio.features.chat.impl.domain.models.events.UserMessage
import com.miralio.features.chat.impl.presentation.models.messagelist.UserTextMessage
import javax.inject.Inject

internal class UserTextMessageFactoryImpl @Inject constructor(
    private val userStatusLineFactory: UserStatusLineFactory,
    private val messageTextFactory: MessageTextFactory,
) : UserTextMessageFactory {
    override fun create(
        event: UserMessage,
        withStatusLine: Boolean,
    ): UserTextMessage =
        UserTextMessage(
            id = event.id,
            text = messageTextFactory.create(
                event.text,
                event.links
            ),
            statusLine = if (withStatusLine) {
                // The line follows the event's status and date; a Sent event, for example, yields
                // a line with its time.
                userStatusLineFactory.create(
                    event.status,
                    event.date
                )
            } else {
                // With no status line the bubble shows only the text.
                null
            },
            reply = null,
        )

    override fun create(
        attachment: Attachment,
        error: AttachError?,
    ): UserTextMessage =
        UserTextMessage(
            id = Identifier(attachment.id),
            text = messageTextFactory.create(
                attachment.name,
                emptyList()
            ),
            statusLine = when (error) {
                // A null error is shown as the sending label.
                null -> userStatusLineFactory.createSending()
                // Only the over-limit error gets its own message, and that line has no button.
                AttachError.OutOfLimit -> userStatusLineFactory.createNotSent(
                    text = Text.Resource(R.string.chat_messages_sending_status_error_file_out_of_limit),
                    button = null
                )
                // The other errors share the no-argument not-sent line. This when has no else
                // branch, so a new AttachError value must be handled here.
                AttachError.Other,
                AttachError.Processing,
                AttachError.Uploading -> userStatusLineFactory.createNotSent()
            },
            reply = null,
        )
}
