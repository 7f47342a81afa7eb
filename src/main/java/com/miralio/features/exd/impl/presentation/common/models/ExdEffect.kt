/*
 * Defines the effects the Exd screens can emit, split into four sealed groups: data requests,
 * on-screen messages, navigation and analytics. Effects with no input are data objects, while
 * effects that need input carry it as data class properties.
 */
package com.miralio.features.exd.impl.presentation.common.models

import com.miralio.features.exd.api.analytics.ExdErrorEvent
import com.miralio.features.exd.api.domain.models.ExdLimits
import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.features.exd.impl.domain.models.ExdAboutModel
import com.miralio.features.exd.impl.presentation.transactions.models.TransactionType

/**
 * The outer interface is not sealed, so a when over ExdEffect needs an else branch, while each
 * nested group is sealed and can be matched exhaustively.
 */
internal interface ExdEffect {
    sealed interface DataEffect : ExdEffect {
        data object GetDetails : DataEffect

        data object GetTransfer : DataEffect

        data object SetAfterAllocationScreenShown : DataEffect

        /**
         * This is a separate object from AnalyticsEffect.CloseTransferInformation, and the two
         * share a simple name, so references must be qualified by group.
         */
        data object CloseTransferInformation : DataEffect
    }

    sealed interface UiEffect : ExdEffect {
        data object ShowCompleteVerificationDialog : UiEffect

        data object ShowTransferSuccessToast : UiEffect

        data object ShowTransferErrorToast : UiEffect
    }

    sealed interface NavigationEffect : ExdEffect {
        data class OpenWelcome(val summary: ExdSummary) : NavigationEffect

        data object OpenKyc : NavigationEffect

        data class OpenAbout(val about: ExdAboutModel) : NavigationEffect

        data class OpenTransactions(val category: TransactionType) : NavigationEffect

        data class OpenTransfer(val limits: ExdLimits) : NavigationEffect

        data object OpenTransferDone : NavigationEffect

        data object Back : NavigationEffect
    }

    sealed interface AnalyticsEffect : ExdEffect {
        data class OpenTransactions(val category: TransactionType) : AnalyticsEffect

        data object OpenProgram : AnalyticsEffect

        /**
         * Unlike NavigationEffect.OpenTransfer, which carries ExdLimits, this variant carries only
         * the balance as a Double.
         */
        data class OpenTransfer(val availableBalance: Double) : AnalyticsEffect

        data object TransferInformationShown : AnalyticsEffect

        data object CloseTransferInformation : AnalyticsEffect

        data object OpenWelcome : AnalyticsEffect

        data object UnknownProgramInformationShown : AnalyticsEffect

        data class Error(val type: ExdErrorEvent.Type) : AnalyticsEffect

        data object OpenAbout : AnalyticsEffect
    }
}
