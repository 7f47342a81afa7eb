/*
 * Partner-side list item for a feedback request, holding an optional rating, an optional survey
 * and a submitted flag, and keyed by its identifier.
 */
package com.miralio.features.chat.impl.presentation.models.messagelist

import com.miralio.features.chat.impl.domain.models.Feedback
import com.miralio.features.chat.impl.domain.models.Identifier

internal data class FeedbackMessage(
    val id: Identifier,
    val info: PartnerInfo,
    val rating: Feedback.Rating?,
    val survey: Feedback.Survey?,
    val isSubmitted: Boolean,
) : PartnerMessageItem {
    override val key: Any = keyOf(id)
}
