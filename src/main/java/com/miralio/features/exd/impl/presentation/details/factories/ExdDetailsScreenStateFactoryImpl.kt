/*
 * Turns the shared Exd state into the details screen model. Loading and error states map to fixed
 * objects. Content is expanded from its summary, with one helper each for the transfer button, the
 * reward program explanation, the next reward and the account allocation. Every helper except the
 * button can return null. The factory has no fields, so create can be called on each new state.
 */
package com.miralio.features.exd.impl.presentation.details.factories

import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.features.exd.api.domain.models.hasNoAllocationToAccounts
import com.miralio.features.exd.api.domain.models.rate
import com.miralio.features.exd.impl.presentation.common.models.ContentExdState
import com.miralio.features.exd.impl.presentation.common.models.ErrorExdState
import com.miralio.features.exd.impl.presentation.common.models.ExdState
import com.miralio.features.exd.impl.presentation.common.models.LoadingExdState
import com.miralio.features.exd.impl.presentation.details.models.ContentExdDetailsScreenState
import com.miralio.features.exd.impl.presentation.details.models.ContentExdDetailsScreenState.AllocatedAccount
import com.miralio.features.exd.impl.presentation.details.models.ContentExdDetailsScreenState.HowToEarnReward
import com.miralio.features.exd.impl.presentation.details.models.ContentExdDetailsScreenState.NextReward
import com.miralio.features.exd.impl.presentation.details.models.ContentExdDetailsScreenState.TradingAllocation
import com.miralio.features.exd.impl.presentation.details.models.ContentExdDetailsScreenState.TransferButton
import com.miralio.features.exd.impl.presentation.details.models.ErrorExdDetailsScreenState
import com.miralio.features.exd.impl.presentation.details.models.ExdDetailsScreenState
import com.miralio.features.exd.impl.presentation.details.models.LoadingExdDetailsScreenState

import java.util.Locale

import javax.inject.Inject

internal class ExdDetailsScreenStateFactoryImpl @Inject constructor() : ExdDetailsScreenStateFactory {

    override fun create(state: ExdState): ExdDetailsScreenState {
        return when (state) {
            is ContentExdState -> {
                state.toContentDetails()
            }

            ErrorExdState -> {
                ErrorExdDetailsScreenState
            }

            is LoadingExdState -> {
                LoadingExdDetailsScreenState
            }
        }
    }

    /**
     * The about flag depends only on whether an about model is present; balance and currency are
     * copied from the summary unchanged.
     */
    private fun ContentExdState.toContentDetails(): ContentExdDetailsScreenState {
        return ContentExdDetailsScreenState(
            availableRewardAmount = summary.walletBalance,
            transferButton = createTransferButton(),
            howToEarnReward = createHowToEarnReward(),
            isAboutVisible = aboutModel != null,
            isTransferInformationVisible = showTransferInformation,
            currency = summary.currency,
            nextReward = createNextReward(),
            tradingAllocation = createTradingAllocation(),
        )
    }

    /**
     * The button is enabled only when the balance is not exactly 0.0.
     */
    private fun ContentExdState.createTransferButton(): TransferButton {
        // The comparison is exact, so a balance such as 0.0001 still enables the button, and
        // loading follows isTransferDataLoading on its own.
        return TransferButton(
            isEnabled = summary.walletBalance != 0.0,
            isLoading = isTransferDataLoading
        )
    }

    private fun ContentExdState.createHowToEarnReward(): HowToEarnReward? {
        val summary = summary
        val modelType = summary.modelType
        val rate = summary.rate
        return when {
            // Branches are tried in order and the first match wins. For example, type 0 with rate
            // 5.0 gives Loyalty with lifetime progress, and type 1 with rate 5.0 gives Loyalty
            // without it. Type 0 or 1 with a null rate falls through to the checks below.
            modelType == 0 && rate != null -> {
                HowToEarnReward.Loyalty(
                    rate = rate,
                    lifetime = summary.createLifetimeProgress()
                )
            }

            modelType == 1 && rate != null -> {
                HowToEarnReward.Loyalty(
                    rate = rate,
                    lifetime = null
                )
            }

            modelType == 2 -> {
                null
            }

            // A null rate counts as 0.0, so type 3 with a rate of null or 0.0 skips Crypto and
            // falls through.
            modelType == 3 && rate.orZero() != 0.0 -> {
                HowToEarnReward.Crypto(
                    rate = rate.orZero()
                )
            }

            // A type that reaches this point becomes UnknownProgram if it is outside MODELS, and
            // NoProgram if it is inside MODELS but failed its own branch above.
            modelType !in ExdSummary.Companion.MODELS -> {
                HowToEarnReward.UnknownProgram
            }

            else -> {
                HowToEarnReward.NoProgram
            }
        }
    }

    private fun ExdSummary.createLifetimeProgress(): HowToEarnReward.Loyalty.LifetimeProgress? {
        // Progress appears only while it is not yet activated; missing or activated progress gives
        // null, leaving Loyalty without a lifetime part.
        return lifetimeProgress?.takeIf { !it.isActivated }?.let {
            HowToEarnReward.Loyalty.LifetimeProgress(
                lifetimeRate = it.lifetimeRate,
                requiredMonth = it.requiredMonth
            )
        }
    }

    private fun ContentExdState.createNextReward(): NextReward? {
        val summary = summary
        val type = summary.modelType
        val date = summary.accrualDate
        val balance = summary.walletBalance
        val amount = summary.instantAccruals
        // For example, type 3 always gives null. Type 0 with amount 0.0, balance 0.0 and no
        // allocation also gives null. Type 0 with amount 0.0 and balance 12.5 gives a NextReward
        // of 0.0 with no date, because the date is kept only for a non-zero amount.
        return when {
            type !in modelTypesWithNextReward -> null
            amount == null -> null
            balance == 0.0 && amount == 0.0 && summary.hasNoAllocationToAccounts -> null
            else -> NextReward(amount = amount, date = date.takeIf { amount != 0.0 })
        }
    }

    private fun ContentExdState.createTradingAllocation(): TradingAllocation? {
        // The totals and accounts are read only when the summary reports some allocation.
        if (summary.hasNoAllocationToAccounts) {
            return null
        }
        val allocated = summary.totalAllocated
        val accounts = summary.accounts.map { account ->
            val (name, number) = if (account.name.isEmpty()) {
                "#${account.accountNumber}" to ""
            } else {
                account.name to "#${account.accountNumber}"
            }
            AllocatedAccount(
                name = name,
                currency = summary.currency,
                number = number,
                balance = account.balanceExd,
                server = account.platform.id.uppercase(Locale.ROOT)
            )
        }
        return TradingAllocation(total = allocated, accounts = accounts)
    }

    /**
     * Lets the type 3 branch compare a possibly null rate and pass a non-null Double to Crypto.
     */
    private fun Double?.orZero(): Double = this ?: 0.0

    companion object {
        // model types for which the next reward is shown
        private val modelTypesWithNextReward = listOf(1, 0)
    }
}
