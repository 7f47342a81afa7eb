/*
 * Declares how a Partner becomes the avatar and status line shown beside messages, with an
 * optional date.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.features.chat.impl.domain.models.Partner
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerInfo
import java.util.Date

internal interface PartnerInfoFactory {

    fun create(partner: Partner, date: Date? = null): PartnerInfo

}
