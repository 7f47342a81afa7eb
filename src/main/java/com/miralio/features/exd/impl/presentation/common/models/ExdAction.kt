/*
 * Declares the messages for the exd screens: one Init, user intents grouped under UserAction, and
 * results of data loads grouped under DataAction. All three are sealed, so a `when` over them can
 * be exhaustive without an else branch.
 */
package com.miralio.features.exd.impl.presentation.common.models

import com.miralio.features.exd.api.domain.models.ExdLimits
import com.miralio.features.exd.impl.domain.models.ExdDetails
import com.miralio.features.exd.impl.presentation.transactions.models.TransactionType

internal sealed interface ExdAction {
    data object Init : ExdAction

    sealed interface UserAction : ExdAction {
        data object Refresh : UserAction

        data object OpenKyc : UserAction

        data object OpenTransfer : UserAction

        data object OpenAbout : UserAction

        data object OpenHowToEarnProgram : UserAction

        /**
         * This is the only user action that carries data, namely the chosen TransactionType.
         */
        data class OpenTransactions(val category: TransactionType) : UserAction

        data object OnTransferDone : UserAction

        data object CloseTransferInformation : UserAction

        data object Back : UserAction
    }

    /**
     * Each load has a success class that carries its payload and a matching error object that
     * carries nothing.
     */
    sealed interface DataAction : ExdAction {
        data class GetDetailsSuccess(val details: ExdDetails) : DataAction

        data object GetDetailsError : DataAction

        data class GetTransferSuccess(val limits: ExdLimits) : DataAction

        data object GetTransferError : DataAction
    }
}
