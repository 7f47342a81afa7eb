/*
 * Maps a user message's delivery status to the status line shown under it: a sent message shows
 * its time, a sending one shows a fixed label, and a failed one shows an error line.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.core.utils.Text
import com.miralio.features.chat.impl.R
import com.miralio.features.chat.impl.domain.models.events.UserMessage
import com.miralio.features.chat.impl.presentation.models.messagelist.StatusLine
import java.util.Date
import javax.inject.Inject

internal class UserStatusLineFactoryImpl @Inject constructor() : UserStatusLineFactory {
    override fun create(status: UserMessage.Status, date: Date): StatusLine {
        // The when has no else branch, so a new value in UserMessage.Status stops compilation here
        // until it is mapped.
        return when (status) {
            UserMessage.Status.Sent -> StatusLine.Time(date = date)
            UserMessage.Status.Sending -> createSending()
            UserMessage.Status.NotSent -> createNotSent()
        }
    }

    /**
     * Builds an error line from the caller's text and optional button, and passes a null button
     * through as is.
     */
    override fun createNotSent(
        text: Text,
        button: Text?,
    ): StatusLine =
        StatusLine.Error(
            text = text,
            button = button
        )

    override fun createSending(): StatusLine =
        StatusLine.Label(
            text = Text.Resource(R.string.chat_messages_sending_status_sending)
        )
}
