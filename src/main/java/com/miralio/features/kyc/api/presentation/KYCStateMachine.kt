/*
 * Declares the contract for driving a KYC flow from UI actions. Callers start it with init,
 * forward login, next, cancel and operation clicks with the current Activity, and watch progress
 * through flowObserver. Each Event names the triggering action with a string id and carries its
 * arguments in a Bundle. FlowProgress reports either no flow or a finished flow with its event and
 * a cancel flag.
 */
package com.miralio.features.kyc.api.presentation

import android.app.Activity
import android.os.Bundle
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.terminal.api.TerminalEntryConfig
import io.reactivex.Completable
import io.reactivex.Observable

interface KYCStateMachine {

    val flowObserver: Observable<FlowProgress>

    fun init(): Completable

    fun onCancel(activity: Activity)

    fun onLogin(activity: Activity)

    fun onNext(activity: Activity)

    fun onTradeClicked(activity: Activity, terminalEntryConfig: TerminalEntryConfig)

    fun onDepositClicked(activity: Activity, accountModel: AccountModel, origin: Origin)

    fun onWithdrawClicked(activity: Activity, accountModel: AccountModel)

    fun onTransferClicked(activity: Activity, accountModel: AccountModel)

    fun requestUpdate()

    /**
     * Object events get an empty Bundle from the default; class events fill theirs from their
     * constructor values as Serializable entries.
     */
    sealed class Event(
        val id: String,
        val extra: Bundle = Bundle()
    ) {
        data object Login : Event("login_event")

        data object LoginNoDeposits : Event("login_no_deposits")

        data object LoginHasDeposits : Event("login_has_deposits")

        data object LoginNoPhone : Event("login_no_phone")

        data class WelcomeGetStartedClicked(
            val account: AccountModel
        ) : Event("welcome_get_started_clicked", Bundle().apply {
            /**
             * The account key is shared by every account-carrying event, so its account can be
             * read with one key whatever the event type.
             */
            putSerializable("account", account)
        })

        data class DepositClicked(
            val account: AccountModel,
            val origin: Origin
        ) : Event("deposit_clicked", Bundle().apply {
            putSerializable("account", account)
            putSerializable("origin", origin)
        })

        data class DepositGraceExceedClicked(
            val account: AccountModel
        ) : Event("deposit_grace_exceed_clicked", Bundle().apply {
            putSerializable("account", account)
        })

        data class TradeClicked(
            val entryConfig: TerminalEntryConfig
        ) : Event("trade_clicked", Bundle().apply {
            putSerializable("entry_config", entryConfig)
            // The entry config's account is also stored under the account key, matching the other
            // events.
            putSerializable("account", entryConfig.account)
        })

        data class WithdrawClicked(
            val account: AccountModel
        ) : Event("withdraw_clicked", Bundle().apply {
            putSerializable("account", account)
        })

        data class WithdrawGraceExceedClicked(
            val account: AccountModel
        ) : Event("withdraw_grace_exceed_clicked", Bundle().apply {
            putSerializable("account", account)
        })

        data class TransferClicked(
            val account: AccountModel
        ) : Event("transfer_clicked", Bundle().apply {
            putSerializable("account", account)
        })

        data class TransferGraceExceedClicked(
            val account: AccountModel
        ) : Event("transfer_grace_exceed_clicked", Bundle().apply {
            putSerializable("account", account)
        })
    }

    sealed class FlowProgress {
        object NoFlow : FlowProgress()
        /**
         * cancel defaults to false, so a finished flow counts as not cancelled unless the producer
         * passes true.
         */
        class FlowFinished(val event: Event, val cancel: Boolean = false) : FlowProgress()
    }
}
