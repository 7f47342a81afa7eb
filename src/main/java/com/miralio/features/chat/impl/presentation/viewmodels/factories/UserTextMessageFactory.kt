/*
 * Declares the two ways the chat builds a user text bubble: from a message event, with or without
 * a status line, and from an attachment, whose optional attach error picks the status line.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.features.chat.impl.domain.models.Attachment
import com.miralio.features.chat.impl.domain.models.errors.AttachError
import com.miralio.features.chat.impl.domain.models.events.UserMessage
import com.miralio.features.chat.impl.presentation.models.messagelist.UserTextMessage

internal interface UserTextMessageFactory {

    fun create(
        event: UserMessage,
        withStatusLine: Boolean,
    ): UserTextMessage

    fun create(
        attachment: Attachment,
        error: AttachError?,
    ): UserTextMessage
}
