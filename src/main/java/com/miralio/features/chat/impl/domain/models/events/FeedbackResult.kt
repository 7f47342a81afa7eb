/*
 * Immutable history event carrying a chat's feedback outcome. Rating and survey are each nullable
 * on their own, and isSubmitted is a separate flag alongside them.
 */
package com.miralio.features.chat.impl.domain.models.events

import com.miralio.features.chat.impl.domain.models.Feedback
import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.Sender
import java.util.Date

internal data class FeedbackResult(
    override val id: Identifier,
    override val date: Date,
    val sender: Sender,
    val chatId: Identifier,
    val rating: Feedback.Rating?,
    val survey: Feedback.Survey?,
    val isSubmitted: Boolean
) : HistoryEvent
