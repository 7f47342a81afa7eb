/*
 * Serializable user profile that combines contact details, per-check statuses, a legal entity and
 * a nested KycProfile. isVerified reads only the top-level statuses and gracePeriodStatus, never
 * kycProfile, although both carry gracePeriodStatus and hasDeposit, so only the top-level copies
 * affect it.
 */
package account5

import com.miralio.android.pa.domain.model.Profile.GracePeriodStatus
import com.miralio.android.pa.domain.model.Profile.Status as PhoneStatus
import com.miralio.android.pa.domain.model.SecurityType as ContactMethod
import java.io.Serializable
import java.util.Date

/**
 * Example for isVerified: with grace period NOT_STARTED, email, phone, personalInfo and
 * economicProfile APPROVED, addressStatus PROCESSING and identityStatus APPROVED, it gives true;
 * changing identityStatus to NOT_UPLOADED makes it false.
 */
data class Profile constructor(val id: String,
                               val securityType: ContactMethod,
                               val country: String?,
                               val email: Email,
                               val phone: Phone,
                               val personalInfo: PhoneStatus,
                               val identityStatus: PhoneStatus,
                               val addressStatus: PhoneStatus,
                               val dateToBlock: Date?,
                               val hasDeposit: Boolean,
                               val economicProfile: PhoneStatus,
                               val gracePeriodStatus: GracePeriodStatus,
                               val partnerUid: String?,
                               val legalEntity: LegalEntity,
                               val myPartnerAvailable: Boolean,
                               val kycThresholdValue: Int,
                               val kycProfile: KycProfile,
                               ) : Serializable {
    // Verified once the grace period has passed, or when every required check is approved
    // (address and identity may still be processing).
    val isVerified: Boolean
        get() = gracePeriodStatus == GracePeriodStatus.PASSED || (email.status == PhoneStatus.APPROVED
                && phone.status == PhoneStatus.APPROVED
                && personalInfo == PhoneStatus.APPROVED
                && economicProfile == PhoneStatus.APPROVED
                && addressStatus in arrayOf(PhoneStatus.APPROVED, PhoneStatus.PROCESSING)
                && identityStatus in arrayOf(PhoneStatus.APPROVED, PhoneStatus.PROCESSING))
}
