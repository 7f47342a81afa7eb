/*
 * Holds one trading account's figures and settings as an immutable, Serializable value, and gives
 * it value semantics by hand. equals compares every constructor property in declaration order and
 * returns false at the first mismatch. hashCode folds the same properties in the same order, so
 * two equal accounts also hash alike and behave correctly as map keys or set members. toString
 * prints every property by name. No property has a default, so every caller supplies all
 * thirty-three values, and only name, category, created, address, qrCode and defaultLink may be
 * null.
 */
package com.miralio.android.pa.domain.model

import java.io.Serializable
import java.util.Date

/**
 * A plain class rather than a data class, so it has no generated copy or component functions, and
 * the three overrides below are its only value operations. A property added to this constructor is
 * ignored by equality and hashing until it is handled in both equals and hashCode. It must be
 * added to both methods or to neither, or equal accounts could hash differently.
 */
class Account(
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
        val serverType: ServerType,
        val currency: String,
        val status: AccountStatus,
        val type: AccountType,
        val category: AccountCategory?,
        val platform: Platform,
        val slug: String,
        val leverage: Long,
        val requestedLeverage: Long,
        val maxLeverage: Long,
        val created: Date?,
        val server: String,
        val tradingApiUrl: String,
        val leverages: List<Long>,
        val address: String?,
        val qrCode: String?,
        val clientsCount: Int,
        val totalProfit: Double,
        val defaultLink: String?,
        val customCymeNexValue: Double,
        val customCymeNexIsAvailable: Boolean,
        val customCymeNexMaxLimit: Double,
        val customCymeNexCountDown: Int
) : Serializable {

    /**
     * Returns at once on identity, then rejects anything that is not an Account, null included,
     * before comparing the fields one at a time.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Account) {
            return false
        }
        // After the is-check above, neither this cast nor the !! on the next line can fail.
        val account = other as Account?
        if (number != account!!.number) {
            return false
        }
        // Null-aware comparison: it matches when both values are null or both hold equal text. The
        // same pattern is used for created, address, qrCode and defaultLink.
        if (if (name != null) name != account.name else account.name != null) {
            return false
        }
        // Doubles are compared with compareTo instead of ==, so two NaN values count as equal and
        // 0.0 differs from -0.0. This matches Double.hashCode in hashCode; for example, balances
        // of 0.0 and -0.0 make two accounts unequal.
        if (balance.compareTo(account.balance) != 0) {
            return false
        }
        if (equity.compareTo(account.equity) != 0) {
            return false
        }
        if (freeMargin.compareTo(account.freeMargin) != 0) {
            return false
        }
        if (floating.compareTo(account.floating) != 0) {
            return false
        }
        if (freeMarginUsd.compareTo(account.freeMarginUsd) != 0) {
            return false
        }
        if (floatingUsd.compareTo(account.floatingUsd) != 0) {
            return false
        }
        if (group != account.group) {
            return false
        }
        if (isReal != account.isReal) {
            return false
        }
        if (serverType != account.serverType) {
            return false
        }
        if (currency != account.currency) {
            return false
        }
        if (status != account.status) {
            return false
        }
        if (type != account.type) {
            return false
        }
        // Kotlin's != is null-safe, so a null category matches only another null category.
        if (category != account.category) {
            return false
        }
        if (platform != account.platform) {
            return false
        }
        if (slug != account.slug) {
            return false
        }
        if (leverage != account.leverage) {
            return false
        }
        if (requestedLeverage != account.requestedLeverage) {
            return false
        }
        if (maxLeverage != account.maxLeverage) {
            return false
        }
        // Date equality is by millisecond instant, so two separate Date objects for the same
        // moment match.
        if (if (created != null) created != account.created else account.created != null) {
            return false
        }
        if (server != account.server) {
            return false
        }
        if (tradingApiUrl != account.tradingApiUrl) {
            return false
        }
        // List equality checks elements in order, so [100, 500] and [500, 100] make the accounts
        // unequal.
        if (leverages != account.leverages) {
            return false
        }
        if (if (address != null) address != account.address else account.address != null) {
            return false
        }
        if (if (qrCode != null) qrCode != account.qrCode else account.qrCode != null) {
            return false
        }
        if (clientsCount != account.clientsCount) {
            return false
        }
        if (totalProfit.compareTo(account.totalProfit) != 0) {
            return false
        }
        if (if (defaultLink != null) defaultLink != account.defaultLink else account.defaultLink != null) {
            return false
        }
        if (customCymeNexValue.compareTo(account.customCymeNexValue) != 0) {
            return false
        }
        if (customCymeNexIsAvailable != account.customCymeNexIsAvailable) {
            return false
        }
        // The last two checks fold into the return: a differing max limit gives false, and
        // otherwise the result is whether the countdowns match.
        return if (customCymeNexMaxLimit.compareTo(account.customCymeNexMaxLimit) != 0) {
            false
        } else customCymeNexCountDown == account.customCymeNexCountDown
    }

    /**
     * Folds the hash with a multiplier of 31 over exactly the properties equals compares, in the
     * same order, so equal accounts always produce the same hash. Int overflow wraps around
     * silently.
     */
    override fun hashCode(): Int {
        var result = number.hashCode()
        // A null property contributes 0, so a null name and an empty name hash differently only
        // through String.hashCode of the empty string, which is 0 too.
        result = 31 * result + (if (name != null) name.hashCode() else 0)
        result = 31 * result + balance.hashCode()
        result = 31 * result + equity.hashCode()
        result = 31 * result + freeMargin.hashCode()
        result = 31 * result + floating.hashCode()
        result = 31 * result + freeMarginUsd.hashCode()
        result = 31 * result + floatingUsd.hashCode()
        result = 31 * result + group.hashCode()
        // Booleans contribute 1 for true and 0 for false after the multiply.
        result = 31 * result + if (isReal) 1 else 0
        result = 31 * result + serverType.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + platform.hashCode()
        result = 31 * result + slug.hashCode()
        // Longs use Long.hashCode, which XORs the high and low 32 bits into one Int.
        result = 31 * result + leverage.hashCode()
        result = 31 * result + requestedLeverage.hashCode()
        result = 31 * result + maxLeverage.hashCode()
        result = 31 * result + if (created != null) created.hashCode() else 0
        result = 31 * result + server.hashCode()
        result = 31 * result + tradingApiUrl.hashCode()
        result = 31 * result + leverages.hashCode()
        result = 31 * result + if (address != null) address.hashCode() else 0
        result = 31 * result + if (qrCode != null) qrCode.hashCode() else 0
        // Int properties are added directly as their own hash.
        result = 31 * result + clientsCount
        result = 31 * result + totalProfit.hashCode()
        result = 31 * result + if (defaultLink != null) defaultLink.hashCode() else 0
        result = 31 * result + customCymeNexValue.hashCode()
        result = 31 * result + if (customCymeNexIsAvailable) 1 else 0
        result = 31 * result + customCymeNexMaxLimit.hashCode()
        result = 31 * result + customCymeNexCountDown
        return result
    }

    /**
     * Lists all thirty-three properties by name, including address, qrCode and defaultLink, so
     * logging an account writes out every value.
     */
    override fun toString(): String {
        return "Account(" +
               "number=$number, " +
               "name=$name, " +
               "balance=$balance, " +
               "equity=$equity, " +
               "freeMargin=$freeMargin, " +
               "floating=$floating, " +
               "freeMarginUsd=$freeMarginUsd, " + "floatingUsd=$floatingUsd, " +
               "group=$group, " +
               "isReal=$isReal, " +
               "serverType=$serverType, " +
               "currency=$currency, " +
               "status=$status, " +
               "type=$type, " +
               "category=$category, " +
               "platform=$platform, " +
               "slug=$slug, " +
               "leverage=$leverage, " +
               "requestedLeverage=$requestedLeverage, " +
               "maxLeverage=$maxLeverage, " +
               "created=$created, " +
               "server=$server, " +
               "tradingApiUrl=$tradingApiUrl, " +
               "leverages=$leverages, " +
               "address=$address, " +
               "qrCode=$qrCode, " +
               "clientsCount=$clientsCount, " + "totalProfit=$totalProfit, " +
               "defaultLink=$defaultLink, " +
               "customCymeNexValue=$customCymeNexValue, " +
               "customCymeNexIsAvailable=$customCymeNexIsAvailable, " +
               "customCymeNexMaxLimit=$customCymeNexMaxLimit, " +
               "customCymeNexCountDown=$customCymeNexCountDown" +
               ")"
    }
}
