/*
 * Builds a typing indicator from partner info created without a date, so its status line carries
 * the typing label instead of a time.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.features.chat.impl.domain.models.Partner
import com.miralio.features.chat.impl.presentation.models.messagelist.TypingIndicator
import javax.inject.Inject

internal class TypingIndicatorFactoryImpl @Inject constructor(
    private val partnerInfoFactory: PartnerInfoFactory
) : TypingIndicatorFactory {

    override fun create(partner: Partner) = TypingIndicator(
        info = partnerInfoFactory.create(partner),
    )

}
