/*
 * Two builder callbacks fill a JsonBuilder with customer data. CustomerJsonBuilder writes a fixed
 * customer_type and nests the object built by KycStatusJsonBuilder under kyc_status.
 */
package app.viewmodel5

import account5.PhoneStatus
import app.common.events.ProfileManager
import app.config.JsonBuilder
import app.profile.valueOrNull
import unnamed.AppUtils

class CustomerJsonBuilder(
    private val profileManager: ProfileManager
) : Function1<JsonBuilder, Unit> {

    override fun invoke(jb: JsonBuilder) {
        jb.putValue("individual", "customer_type")
        // The nested object is built separately and then attached as an entry, not written field
        // by field into jb.
        val kycJson = AppUtils.build(KycStatusJsonBuilder(profileManager))
        jb.putObjectEntry(kycJson, "kyc_status")
    }
}

class KycStatusJsonBuilder(
    private val profileManager: ProfileManager
) : Function1<JsonBuilder, Unit> {

    override fun invoke(jb: JsonBuilder) {
        // The value is null when the profile manager holds no value. Otherwise it is true only
        // when the email status equals PhoneStatus.APPROVED.
        val isEmailVerified = profileManager
            .valueOrNull()
            ?.let { it.email.status == PhoneStatus.APPROVED }
        jb.putValue(isEmailVerified, "is_email_verified")
    }
}
