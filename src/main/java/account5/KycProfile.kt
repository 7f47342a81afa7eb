/*
 * Serializable snapshot of verification state: statuses for por, poi and personal info, their
 * rejection reasons, and flags for email, phone, economic profile and deposit. DEFAULT gives a
 * starting state before any of these are set.
 */
package account5

import com.miralio.android.pa.domain.model.Profile.GracePeriodStatus
import com.miralio.android.pa.domain.model.Profile.Status as PhoneStatus
import java.io.Serializable

data class KycProfile(val porStatus: PhoneStatus,
                      val hasEconomicProfile: Boolean,
                      val isEmailVerified: Boolean,
                      val poiStatus: PhoneStatus,
                      val gracePeriodStatus: GracePeriodStatus,
                      val porRejectedReason: String,
                      val isPhoneVerified: Boolean,
                      val personalInfoStatus: PhoneStatus,
                      val poiRejectedReason: String,
                      val hasDeposit: Boolean) : Serializable {

    /**
     * True only for PASSED, so NOT_STARTED, as in DEFAULT, gives false.
     */
    val isGracePeriodPassed: Boolean
        get() = gracePeriodStatus == GracePeriodStatus.PASSED

    companion object {
        /**
         * Every Boolean is false and every Status is NOT_UPLOADED.
         */
        val DEFAULT = KycProfile(
                porStatus = PhoneStatus.NOT_UPLOADED,
                hasEconomicProfile = false,
                isEmailVerified = false,
                poiStatus = PhoneStatus.NOT_UPLOADED,
                gracePeriodStatus = GracePeriodStatus.NOT_STARTED,
                porRejectedReason = "",
                isPhoneVerified = false,
                personalInfoStatus = PhoneStatus.NOT_UPLOADED,
                poiRejectedReason = "",
                hasDeposit = false)
    }
}
