/*
 * Declares one suspending lookup that returns a nullable partner.
 */
package com.miralio.android.pa.api.repository.partner

import com.miralio.android.pa.api.model.Partner

interface PartnerRepository {

    suspend fun getPartner(): Partner?

}
