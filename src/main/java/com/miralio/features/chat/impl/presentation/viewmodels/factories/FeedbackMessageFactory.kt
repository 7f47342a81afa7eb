/*
 * Builds feedback messages for the chat list, either from a feedback request plus its feedback or
 * from a feedback result alone.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.features.chat.impl.domain.models.Feedback
import com.miralio.features.chat.impl.domain.models.events.FeedbackRequest
import com.miralio.features.chat.impl.domain.models.events.FeedbackResult
import com.miralio.features.chat.impl.presentation.models.messagelist.FeedbackMessage

internal interface FeedbackMessageFactory {
  fun create(event: FeedbackRequest, feedback: Feedback): FeedbackMessage
  fun create(event: FeedbackResult): FeedbackMessage
}
