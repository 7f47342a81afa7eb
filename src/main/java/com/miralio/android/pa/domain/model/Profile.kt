/*
 * Holds a user's profile and derives onboarding and grace-period state from its status fields. A
 * PASSED grace period counts as both basic and full completion, and extraGracePeriod switches
 * between the normal grace checks and the extra-grace ones.
 */
package com.miralio.android.pa.domain.model

import java.io.Serializable
import java.util.Date

data class Profile(
    val id: String,
    val entity: Int,
    val name: String?,
    val securityType: SecurityType,
    val country: String?,
    val email: String,
    val phone: String?,
    val fakeEmail: String?,
    val personalInfo: Status,
    val identityStatus: Status,
    val addressStatus: Status,
    val dateToBlock: Date?,
    val btcAvailable: Boolean,
    val hasDeposit: Boolean,
    val emailVerified: Status,
    val phoneVerified: Status,
    val economicProfile: Status,
    val gracePeriodStatus: GracePeriodStatus,

    val extraGracePeriod: Boolean,
    val partnerInviteEnabled: Boolean,
    val partnerUid: String?,
    val emailHash: String,

    val traderEntity: String?,

    val partnerEntity: String?,

    val userUid: String
) : Serializable {
    enum class GracePeriodStatus {
        NOT_STARTED,
        STARTED,
        EXPIRED,
        PASSED
    }

    enum class Status {
        PROCESSING,
        APPROVED,
        REJECTED,
        NOT_UPLOADED,
        OUTDATED
    }

    val isGracePeriodStarted: Boolean
        get() = !extraGracePeriod && gracePeriodStatus == GracePeriodStatus.STARTED
    val isExtraGracePeriodStarted: Boolean
        get() = extraGracePeriod && !isFilledFull
    val isGracePeriodPassed: Boolean
        get() = gracePeriodStatus == GracePeriodStatus.PASSED
    /**
     * Since && binds tighter than ||, this reads as passed, or else personal info, email and phone
     * all APPROVED.
     */
    val isFilledBasic: Boolean
        get() = isGracePeriodPassed || hasPersonalInfo() && emailVerified() && phoneVerified()
    val isFilledFull: Boolean
        get() = isGracePeriodPassed || isFilledBasic && hasEconomicInfo() && hasAddressDocument() && hasIdentityDocument()
    fun hasPersonalInfo(): Boolean = personalInfo == Status.APPROVED
    fun hasEconomicInfo(): Boolean = economicProfile == Status.APPROVED
    /**
     * PROCESSING and APPROVED both count as having the document, and the same rule applies to
     * identity below.
     */
    fun hasAddressDocument(): Boolean =
        !arrayOf(Status.NOT_UPLOADED, Status.REJECTED, Status.OUTDATED).contains(addressStatus)
    fun hasIdentityDocument(): Boolean =
        !arrayOf(Status.NOT_UPLOADED, Status.REJECTED, Status.OUTDATED).contains(identityStatus)
    val isBlockedByGrace: Boolean
        get() = !extraGracePeriod && gracePeriodStatus == GracePeriodStatus.EXPIRED
    fun emailVerified(): Boolean = emailVerified == Status.APPROVED
    fun phoneVerified(): Boolean = phoneVerified == Status.APPROVED
    val daysToBlock: Int?
        get() {
            // The method returns null with no block date, with a fully filled profile, or while
            // the normal grace period has not started.
            if (dateToBlock == null || isFilledFull || !extraGracePeriod && gracePeriodStatus == GracePeriodStatus.NOT_STARTED)
                return null
            // 86400000 ms in a day
            val daysToBlock = ((dateToBlock.time - Date().time) / 86400000).toInt()
            // Under STARTED, zero or fewer days gives null. Under EXPIRED, or NOT_STARTED with
            // extra grace, zero and negative counts are returned as they are.
            return if (gracePeriodStatus == GracePeriodStatus.STARTED && daysToBlock <= 0)
                null
            else
                daysToBlock
        }

}
