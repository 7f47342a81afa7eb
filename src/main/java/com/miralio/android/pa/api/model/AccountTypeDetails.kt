/*
 * Serializable description of one account type's offer: deposit, leverage, platform, currencies,
 * spread and commission. The helper methods compare accountType or serverPlatform, or hand the
 * commission check to AccountTypeCommission. createEmpty returns one shared placeholder whose
 * fields are zero, empty or Undefined.
 */
package com.miralio.android.pa.api.model

import java.io.Serializable

data class AccountTypeDetails(
    val name: String,
    val minDepositUSD: Double,
    val maxCountPerPA: Int,
    val maxLeverage: Long,
    val leverages: List<Long>,
    val serverPlatform: Platform,
    val serverType: ServerType,
    val currencies: List<String>,
    val slug: String,
    val mostPopular: Boolean,
    val available: Boolean,
    val spreadFrom: Double,

    val commission: AccountTypeCommission,
    val accountType: AccountType
) : Serializable {

    /**
     * Both getters read through to commission, so a zero-range commission yields 0.0 for each.
     */
    val commissionPerLotFrom : Double
        get() = commission.perLotFrom
    val commissionPerLotTo : Double
        get() = commission.perLotTo

    fun isAccountType(accountType: AccountType): Boolean = this.accountType == accountType
    fun isPlatform(platform: Platform): Boolean = this.serverPlatform == platform
    fun isWithoutCommission(): Boolean = commission.without

    companion object {
        /**
         * Data classes compare by value, so any instance with these same fields equals this
         * placeholder.
         */
        private val EMPTY: AccountTypeDetails =
            AccountTypeDetails(
                name = "",
                minDepositUSD = 0.0,
                maxCountPerPA = 0,
                maxLeverage = 0,
                leverages = emptyList(),
                currencies = emptyList(),
                serverPlatform = Platform.MT5,
                serverType = ServerType.DEMO,
                slug = "",
                mostPopular = false,
                available = false,
                spreadFrom = 0.0,
                commission = AccountTypeCommission.createEmpty(),
                accountType = AccountType.Undefined
            )

        fun createEmpty(): AccountTypeDetails {
            return EMPTY
        }
    }
}
