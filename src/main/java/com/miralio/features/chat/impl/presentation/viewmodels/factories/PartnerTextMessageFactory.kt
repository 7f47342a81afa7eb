/*
 * Declares two ways to build a partner text message: one from a partner alone, and one with a
 * date, appearance tracking and an optional partner.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.features.chat.impl.domain.models.Link
import com.miralio.features.chat.impl.domain.models.Partner
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerTextMessage
import java.util.Date

internal interface PartnerTextMessageFactory {

    fun create(id: String, text: String, links: List<Link>, partner: Partner): PartnerTextMessage

    fun create(id: String, text: String, links: List<Link>, date: Date, trackAppearance: Boolean, partner: Partner? = null): PartnerTextMessage

}
