/*
 * Both overloads build the same message shape, attributed to the bot at the event's date. They
 * differ only in where rating, survey and the submitted flag come from.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.features.chat.impl.domain.models.Feedback
import com.miralio.features.chat.impl.domain.models.Partner
import com.miralio.features.chat.impl.domain.models.events.FeedbackRequest
import com.miralio.features.chat.impl.domain.models.events.FeedbackResult
import com.miralio.features.chat.impl.presentation.models.messagelist.FeedbackMessage
import javax.inject.Inject

internal class FeedbackMessageFactoryImpl @Inject constructor(
  private val partnerInfoFactory: PartnerInfoFactory,
) : FeedbackMessageFactory {

  /**
   * Rating, survey and the submitted flag follow the feedback passed in, not the request event.
   */
  override fun create(event: FeedbackRequest, feedback: Feedback): FeedbackMessage = FeedbackMessage(
    id = event.id,
    info = partnerInfoFactory.create(Partner.Bot, event.date),
    rating = feedback.rating,
    survey = feedback.survey,
    isSubmitted = feedback.isSubmitted,
  )

  /**
   * Every field here comes from the result event itself.
   */
  override fun create(event: FeedbackResult): FeedbackMessage = FeedbackMessage(
    id = event.id,
    info = partnerInfoFactory.create(Partner.Bot, event.date),
    rating = event.rating,
    survey = event.survey,
    isSubmitted = event.isSubmitted,
  )

}
