/*
 * Holds a user's verification and grace-period state and derives from it whether the profile
 * counts as basically or fully filled, whether a grace period is running or has blocked the user,
 * and how many days remain before blocking. The fill checks build on one another: a PASSED grace
 * status alone satisfies both. Otherwise, full also needs the economic, address and identity
 * checks on top of basic.
 */
package com.miralio.android.pa.api.model

import java.io.Serializable
import java.util.Date

data class Profile(
    val id: String,
    val entity: Int,
    val name: String? = null,
    val securityType: SecurityType,
    val country: String? = null,
    val email: Email,
    val phone: Phone,
    val fakeEmail: String? = null,
    val personalInfo: Status,
    val identityStatus: Status,
    val addressStatus: Status,
    val dateToBlock: Date?,
    val btcAvailable: Boolean,
    val hasDeposit: Boolean,
    val economicProfile: Status,
    val gracePeriodStatus: GracePeriodStatus,
    val extraGracePeriod: Boolean,
    val partnerUid: String?,
    val traderEntity: String?,
    val partnerEntity: String?,
    val userUid: String
) : Serializable {

    fun isGracePeriodPassed() = gracePeriodStatus == GracePeriodStatus.PASSED

    /**
     * Extra grace counts as started only while the profile is not yet fully filled.
     */
    fun isExtraGracePeriodStarted() = extraGracePeriod && !isFilledFull()

    /**
     * Since && binds tighter than ||, this reads PASSED or (email, phone and personal info all
     * verified).
     */
    fun isFilledBasic(): Boolean =
        isGracePeriodPassed()
            || emailVerified()
            && phoneVerified()
            && hasPersonalInfo()

    /**
     * The same precedence applies: PASSED, or basic plus economic, address and identity checks.
     */
    fun isFilledFull(): Boolean =
        isGracePeriodPassed()
            || isFilledBasic()
            && hasEconomicInfo()
            && hasAddressDocument()
            && hasIdentityDocument()

    fun isGracePeriodStarted() = !extraGracePeriod && gracePeriodStatus == GracePeriodStatus.STARTED

    fun isBlockedByGrace() = !extraGracePeriod && gracePeriodStatus == GracePeriodStatus.EXPIRED

    fun emailVerified(): Boolean = email.isVerified

    fun phoneVerified(): Boolean = phone.isVerified()

    fun hasPersonalInfo(): Boolean = personalInfo == Status.APPROVED

    /**
     * PROCESSING and APPROVED both count as having the document; only missing, rejected or
     * outdated ones do not.
     */
    fun hasIdentityDocument(): Boolean = !arrayOf(
        Status.NOT_UPLOADED,
        Status.REJECTED,
        Status.OUTDATED
    ).contains(identityStatus)

    fun hasAddressDocument(): Boolean = !arrayOf(
        Status.NOT_UPLOADED,
        Status.REJECTED,
        Status.OUTDATED
    ).contains(addressStatus)

    fun hasEconomicInfo(): Boolean = economicProfile == Status.APPROVED

    val daysToBlock: Int?
        get() {
            // There is no countdown without a date, once the profile is fully filled, or while the
            // regular grace has not started and no extra grace applies.
            if (dateToBlock == null || isFilledFull() || !extraGracePeriod && gracePeriodStatus == GracePeriodStatus.NOT_STARTED) {
                return null
            }
            // 86400000 ms in one day
            val daysToBlock = ((dateToBlock.time - Date().time) / 86400000).toInt()
            // Only a STARTED grace hides zero or negative counts; other statuses can return them.
            return if (gracePeriodStatus == GracePeriodStatus.STARTED && daysToBlock <= 0) null else daysToBlock
        }

    enum class GracePeriodStatus {
        NOT_STARTED, STARTED, EXPIRED, PASSED
    }

    enum class Status {
        PROCESSING, APPROVED, REJECTED, NOT_UPLOADED, OUTDATED
    }

    companion object {
        /**
         * Builds a placeholder whose review statuses are REJECTED and whose grace status is
         * EXPIRED.
         */
        fun createEmpty() = Profile(
            id = "",
            entity = 0,
            name = null,
            securityType = SecurityType.UNKNOWN,
            country = null,
            email = Email.createEmpty(),
            phone = Phone.createEmpty(),
            fakeEmail = null,
            personalInfo = Status.REJECTED,
            identityStatus = Status.REJECTED,
            addressStatus = Status.REJECTED,
            dateToBlock = null,
            btcAvailable = false,
            hasDeposit = false,
            economicProfile = Status.REJECTED,
            gracePeriodStatus = GracePeriodStatus.EXPIRED,
            extraGracePeriod = false,
            partnerUid = null,
            traderEntity = null,
            partnerEntity = null,
            userUid = ""
        )
    }
}
