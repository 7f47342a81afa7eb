/*
 * Converts ExdApi response objects into domain models, using DateParser for timestamps and Gson to
 * decode the meta field of some available rewards. Platform and account type ids are resolved
 * through Platform.byId and AccountType.byId. The three transaction overloads each parse the
 * transaction time first and then branch on the type string; any type they do not list becomes a
 * FilteredTransaction that keeps only that date. Nothing here catches date parsing errors, so one
 * malformed date fails the whole mapping call.
 */
package com.miralio.features.exd.impl.data.mappers

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.Platform
import com.miralio.commons.date.api.DateAndFormatDoNotMatchException
import com.miralio.commons.date.api.DateParser
import com.miralio.features.exd.api.domain.models.CostOffsetTradingAllocation
import com.miralio.features.exd.api.domain.models.ExdAccount
import com.miralio.features.exd.api.domain.models.ExdLimits
import com.miralio.features.exd.api.domain.models.ExdModel
import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.features.exd.api.domain.models.ExdTransaction
import com.miralio.features.exd.api.domain.models.FilteredTransaction
import com.miralio.features.exd.api.domain.models.InstantAvailableReward
import com.miralio.features.exd.api.domain.models.InstantNextReward
import com.miralio.features.exd.api.domain.models.LifetimeAvailableReward
import com.miralio.features.exd.api.domain.models.ManualAvailableReward
import com.miralio.features.exd.api.domain.models.RewardTransaction
import com.miralio.features.exd.api.domain.models.TransferAvailableReward
import com.miralio.features.exd.api.domain.models.TransferTradingAllocation
import com.miralio.features.exd.impl.data.apis.ExdApi
import com.google.gson.Gson
import javax.inject.Inject

/**
 * Holds no mutable state of its own; gson and dateParser are injected and shared by every call.
 */
internal class ExdMapperImpl @Inject constructor(
    private val gson: Gson,
    private val dateParser: DateParser
) : ExdMapper {

    override fun map(from: ExdApi.Limits): ExdLimits {
        return ExdLimits(from.maxLimit, from.minLimit)
    }

    /**
     * Copies the account fields across, renaming accountName to name, and resolves the platform
     * and type ids through byId.
     */
    private fun mapSummaryAccount(from: ExdApi.Summary.Account): ExdSummary.Account {
        return ExdSummary.Account(
            accountNumber = from.accountNumber,
            balanceExd = from.balanceExd,
            name = from.accountName,
            platform = Platform.byId(from.platform),
            type = AccountType.byId(from.accountType)
        )
    }

    @Throws(DateAndFormatDoNotMatchException::class)
    private fun mapLifetimeProgress(from: ExdApi.LifetimeProgress) = ExdSummary.LifetimeProgress(
        activeMonthList = from.activeMonthList.map {
            // Every entry of activeMonthList is parsed, so a single malformed entry aborts the
            // whole summary mapping instead of being skipped.
            dateParser.parse(it, DateParser.Format.yyyy_MM_ddTHHmmssZ)
        },
        balance = from.balance,
        isActivated = from.isActivated,
        lifetimeRate = from.lifetimeRate,
        requiredMonth = from.requiredMonth
    )

    /**
     * Lists are mapped element by element in order; accrualDate and lifetimeProgress stay null
     * when the response lacks them, and no parsing runs for them then.
     */
    override fun map(from: ExdApi.Summary): ExdSummary {
        return ExdSummary(
            currency = from.currency,
            modelType = from.modelType,
            models = from.models.map { ExdModel(it.name, it.rate) },
            walletBalance = from.walletBalance,
            hasAllocationToAccounts = from.hasAllocationToAccounts,
            accounts = from.accounts.map(::mapSummaryAccount),
            accrualDate = from.accrualDate?.let {
                dateParser.parse(it, DateParser.Format.yyyy_MM_ddTHHmmssZ)
            },
            instantAccruals = from.instantAccruals,
            lifetimeProgress = from.lifetimeProgress?.let { mapLifetimeProgress(it) }
        )
    }

    @Throws(DateAndFormatDoNotMatchException::class)
    override fun map(from: ExdApi.Account): ExdAccount {
        return ExdAccount(
            number = from.accountNumber,
            accountType = AccountType.byId(from.accountType),
            balance = from.balance,
            created = dateParser.parse(from.created, DateParser.Format.yyyy_MM_ddTHHmmss),
            currency = from.currency,
            equity = from.equity,
            freeMargin = from.freeMargin,
            name = from.name,
            platform = Platform.byId(from.platform)
        )
    }

    @Throws(DateAndFormatDoNotMatchException::class)
    override fun map(from: ExdApi.NextReward): ExdTransaction {
        // The regex keeps the first three fraction digits and drops the rest, so ":05.123456Z"
        // becomes ":05.123Z"; a fraction of three or fewer digits does not match and the string is
        // parsed unchanged.
        val transactionDate = dateParser.parse(from.transactionTime.replace(Regex("(\\.\\d{3})\\d+"), "$1"), DateParser.Format.yyyy_MM_ddTHHmmssSSSSSSZ)
        // Only the type "instant" yields an InstantNextReward; every other value, unknown ones
        // included, becomes a FilteredTransaction carrying just the date.
        return when (from.type) {
            "instant" -> InstantNextReward(from.accountNumber, from.amount, from.order, transactionDate)
            else -> FilteredTransaction(transactionDate)
        }
    }

    @Throws(DateAndFormatDoNotMatchException::class)
    override fun map(from: ExdApi.AvailableReward): ExdTransaction {
        // The same three-digit fraction trimming as for next rewards is applied before parsing.
        val transactionDate = dateParser.parse(from.transactionTime.replace(Regex("(\\.\\d{3})\\d+"), "$1"), DateParser.Format.yyyy_MM_ddTHHmmssSSSSSSZ)
        // crypto and manual read no meta, while lifetime, transfer and instant decode meta with
        // Gson into their own ExdApi meta class, so a null meta there throws NullPointerException.
        return when (from.type) {
            "crypto" -> {
                val destination = transactionDate
                RewardTransaction(from.amount, destination)
            }
            "manual" -> {
                val destination = transactionDate
                ManualAvailableReward(from.amount, from.id, destination)
            }
            "lifetime" -> {
                val meta = gson.fromJson(from.meta!!, ExdApi.LifetimeMeta::class.java)
                // The lifetime month comes from the decoded meta and is parsed with the zoned
                // format, separately from the transaction date.
                val monthDate = dateParser.parse(meta.month, DateParser.Format.yyyy_MM_ddTHHmmssZ)
                val destination = transactionDate
                LifetimeAvailableReward(from.amount, from.id, monthDate, destination)
            }
            "transfer" -> {
                val meta = gson.fromJson(from.meta!!, ExdApi.TransferMeta::class.java)
                val destination = transactionDate
                TransferAvailableReward(from.amount, from.id, meta.accountNumber, destination)
            }
            "instant" -> {
                val meta = gson.fromJson(from.meta!!, ExdApi.InstantMeta::class.java)
                val destination = transactionDate
                InstantAvailableReward(from.amount, from.id, meta.order, meta.accountNumber, destination)
            }
            else -> FilteredTransaction(transactionDate)
        }
    }

    @Throws(DateAndFormatDoNotMatchException::class)
    override fun map(from: ExdApi.TradingAllocation): ExdTransaction {
        // Unlike the reward overloads, this time string is not trimmed and uses the format without
        // fraction and zone.
        val transactionDate = dateParser.parse(from.transactionTime, DateParser.Format.yyyy_MM_ddTHHmmss)
        return when (from.type) {
            "manual" -> {
                val destination = transactionDate
                ManualAvailableReward(from.amount, from.id, destination)
            }
            "cost_offset" -> {
                val destination = transactionDate
                // meta is read directly without a null check; a missing order becomes 0 while the
                // account number passes through as is.
                CostOffsetTradingAllocation(
                    from.amount,
                    from.id,
                    from.meta.order ?: 0,
                    from.meta.accountNumber,
                    destination
                )
            }
            "transfer" -> {
                val destination = transactionDate
                // Here the account number from meta is the first positional argument, ahead of
                // amount and id.
                TransferTradingAllocation(from.meta.accountNumber, from.amount, from.id, destination)
            }
            else -> FilteredTransaction(transactionDate)
        }
    }
}
