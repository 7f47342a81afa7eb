/*
 * Declares how a partner becomes the indicator shown while that partner is typing.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.features.chat.impl.domain.models.Partner
import com.miralio.features.chat.impl.presentation.models.messagelist.TypingIndicator

internal interface TypingIndicatorFactory {

    fun create(partner: Partner): TypingIndicator

}
