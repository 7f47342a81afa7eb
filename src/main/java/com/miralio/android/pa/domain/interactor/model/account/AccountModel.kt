/*
 * Holds one trading account's balances, leverage settings, server and classification, and answers
 * questions about it through predicates on group, category, type and status. The funds and
 * serverType values are derived from the constructor fields. Archiving and unarchiving return
 * modified copies, so callers must keep the returned instance. A shared empty instance in the
 * companion acts as a sentinel that isEmpty compares against by value, and the fake instance is
 * that sentinel with only the number changed.
 */
package com.miralio.android.pa.domain.interactor.model.account

import account4.Leverage
import com.miralio.android.pa.api.model.AccountCategory
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.ServerType
import java.io.Serializable
import java.util.Date

data class AccountModel(
    val number: String,
    val name: String?,
    val balance: Double,
    val equity: Double,
    val freeMargin: Double,
    val floating: Double,
    val freeMarginUsd: Double,
    val floatingUsd: Double,
    val group: String,
    val isReal: Boolean,
    val currency: String,
    val status: AccountStatus,
    val isHidden: Boolean = false,
    val type: AccountType,
    val category: AccountCategory?,
    val platform: Platform,
    val slug: String,
    val leverage: Leverage,
    val requestedLeverage: Leverage,
    val maxLeverage: Leverage,
    val created: Date?,
    val server: Server,
    val leverages: List<Long>,
    val address: String?,
    val qrCode: String?,
    val clientsCount: Int,
    val totalProfit: Double,
    val defaultLink: String?,
    val customCymeNex: CustomCymeNex,
    val executionMode: AccountExecutionMode,
) : Serializable {

    /**
     * Declared in the class body, so it takes no part in equals, hashCode or copy parameters; it
     * is computed once per instance from isReal.
     */
    val serverType: ServerType = if (isReal) ServerType.REAL else ServerType.DEMO

    // Crypto and partner accounts report their balance as funds; others use equity
    val funds: Double
        get() {
            return if (isCrypto() || isPartner()) balance else equity
        }

    fun archive() = copy(isHidden = true)

    fun isCategory(category: AccountCategory) = this.category == category

    fun isCrypto() = group == CRYPTO_GROUP

    fun isDemo() = !isReal

    /**
     * Uses data-class equality over every constructor field, so an account that differs from the
     * sentinel in any field, even only isHidden, is not empty.
     */
    fun isEmpty(): Boolean = this == createEmpty()

    /**
     * Only the PM category blocks financial operations; a null category counts as enabled.
     */
    fun isFinancialOperationsEnabled() = category != AccountCategory.PM

    fun isMock(): Boolean = number == MOCK

    fun isPartner() = group == PARTNER_GROUP

    fun isPim() = category == AccountCategory.PM

    fun isPortfolioCopying() = type == AccountType.SocialPro && category == AccountCategory.PM_LOT_TRADER

    fun isPortfolioManagement() =
        (type == AccountType.Pro || type == AccountType.InstitutionalPro) && category == AccountCategory.PM

    /**
     * Requires category to be null, so a social account with any category set, such as
     * PM_LOT_TRADER, is not counted here.
     */
    fun isSocialTrading() =
        (type == AccountType.SocialStandard || type == AccountType.SocialPro) && category == null

    fun getLeveragesModel(leverage: Leverage): Leverages = getLeveragesModel(leverage.value)

    /**
     * Pairs the chosen value with this account's full list of allowed leverages.
     */
    fun getLeveragesModel(leverage: Long): Leverages {
        return Leverages(leverage, leverages)
    }

    fun isStatus(accountStatus: AccountStatus): Boolean = status == accountStatus

    fun isTradingGroup(): Boolean = group == TRADING_GROUP

    /**
     * A real account whose status is Archived only has its status changed to Active, and isHidden
     * keeps its value; every other account, demo accounts included, only has isHidden cleared. For
     * example, a hidden, archived real account comes back Active but still hidden.
     */
    fun unarchive(): AccountModel = if (isReal && status == AccountStatus.Archived) {
        copy(status = AccountStatus.Active)
    } else {
        copy(isHidden = false)
    }

    companion object {
        private const val MOCK = "fake"
        private const val TRADING_GROUP = "trading"

        const val CRYPTO_GROUP = "crypto"
        const val PARTNER_GROUP = "partner"

        /**
         * Built once, so createEmpty returns this same instance on every call.
         */
        private val EMPTY = AccountModel(
            number = "",
            name = null,
            balance = 0.0,
            equity = 0.0,
            freeMargin = 0.0,
            floating = 0.0,
            freeMarginUsd = 0.0,
            floatingUsd = 0.0,
            group = "",
            isReal = false,
            currency = "",
            status = AccountStatus.Undefined,
            isHidden = false,
            type = AccountType.Undefined,
            category = null,
            platform = Platform.MT5,
            slug = "",
            leverage = Leverage(0),
            requestedLeverage = Leverage(0),
            maxLeverage = Leverage(0),
            created = null,
            server = Server("", "", ""),
            leverages = emptyList(),
            address = null,
            qrCode = null,
            clientsCount = 0,
            totalProfit = 0.0,
            defaultLink = null,
            customCymeNex = CustomCymeNex.createEmpty(),
            executionMode = AccountExecutionMode.UNKNOWN
        )

        fun createEmpty(): AccountModel = EMPTY

        /**
         * Because the number becomes "fake", the result has isMock true and isEmpty false.
         */
        fun createFake(): AccountModel = createEmpty().copy(number = MOCK)
    }
}
