/*
 * Holds everything the loaded details screen renders as one immutable snapshot of
 * ExdDetailsScreenState. Nested types group the transfer button flags, the reward-earning program,
 * the next payout and the accounts in a trading allocation. Nullable members let those sections be
 * absent. Every property is a val, so any change means building a new copy.
 */
package com.miralio.features.exd.impl.presentation.details.models

import androidx.compose.runtime.Immutable
import java.util.Date

@Immutable
data class ContentExdDetailsScreenState(
    val availableRewardAmount: Double,
    val transferButton: TransferButton,
    val howToEarnReward: HowToEarnReward?,
    override val isAboutVisible: Boolean,
    val isTransferInformationVisible: Boolean,
    val currency: String,
    val nextReward: NextReward?,
    val tradingAllocation: TradingAllocation?
) : ExdDetailsScreenState {

    @Immutable
    data class TransferButton(
        val isEnabled: Boolean,
        val isLoading: Boolean
    )

    @Immutable
    sealed interface HowToEarnReward {
        @Immutable
        data object UnknownProgram : HowToEarnReward
        @Immutable
        data object NoProgram : HowToEarnReward
        @Immutable
        data class Loyalty(
            val rate: Double,
            val lifetime: LifetimeProgress?
        ) : HowToEarnReward {
            data class LifetimeProgress(
                val lifetimeRate: Double,
                val requiredMonth: Int
            )
        }
        @Immutable
        data class Crypto(
            val rate: Double
        ) : HowToEarnReward
    }

    @Immutable
    data class AllocatedAccount(
        val name: String,
        val currency: String,
        val number: String,
        val balance: Double,
        val server: String
    )

    @Immutable
    data class TradingAllocation(
        val total: Double,
        val accounts: List<AllocatedAccount>
    )

    @Immutable
    data class NextReward(
        val amount: Double,
        val date: Date?
    )
}
