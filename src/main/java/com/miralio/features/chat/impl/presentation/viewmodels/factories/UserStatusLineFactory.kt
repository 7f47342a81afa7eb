/*
 * Declares status lines for the user's own messages: one per status and date, one while sending,
 * and one after failure.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.core.utils.Text
import com.miralio.features.chat.impl.R
import com.miralio.features.chat.impl.domain.models.events.UserMessage
import com.miralio.features.chat.impl.presentation.models.messagelist.StatusLine
import java.util.Date

internal interface UserStatusLineFactory {

    fun create(status: UserMessage.Status, date: Date): StatusLine

    fun createSending(): StatusLine

    /**
     * By default the failure line shows error text with a retry button; passing null for button
     * drops the button.
     */
    fun createNotSent(
        text: Text = Text.Resource(R.string.chat_messages_sending_status_error),
        button: Text? = Text.Resource(R.string.chat_messages_sending_status_retry)
    ): StatusLine

}
