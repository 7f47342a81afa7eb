/*
 * Carries out navigation for one crypto wallet preview fragment. The wallet and history screens go
 * straight to PaymentNavigator, while deposit, transfer and withdraw are sent as events to
 * KYCStateMachine, which decides what to open. Each action calls requireActivity, which throws if
 * the fragment is not attached, so these methods must only run while the fragment is attached.
 */
package com.miralio.android.pa.di.feature.cryptowallet

import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.Profile
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.presentation.account.InfoDialog
import com.miralio.android.pa.presentation.kyc.KYCStateMachine
import com.miralio.android.pa.presentation.kyc.KYCStateMachine.Event
import com.miralio.features.cryptowallet.impl.presentation.preview.routers.PreviewRouter
import com.miralio.features.cryptowallet.impl.presentation.preview.views.PreviewFragment
import com.miralio.features.payment.api.PaymentNavigator

import javax.inject.Inject

class CryptoWalletPreviewRouterImpl @Inject constructor(
    private val fragment: PreviewFragment,
    private val stateMachine: KYCStateMachine,
    private val paymentNavigator: PaymentNavigator,
) : PreviewRouter {

    override fun openCryptoWallet() {
        paymentNavigator
            .startWallet(fragment.requireActivity())
    }

    override fun openCryptoWalletInfo() {
        val title = fragment.getString(R.string.crypto_wallet_info_view_title)
        val message = fragment.getString(R.string.crypto_wallet_info_view_text)
        // Shown on the parent fragment manager, tagged with the dialog's class name.
        InfoDialog
            .getInstance(title, message)
            .show(fragment.parentFragmentManager, InfoDialog::class.java.simpleName)
    }

    override fun openDeposit(accountModel: AccountModel) {
        // Profile is passed as the event's origin; the transfer and withdraw events take only the
        // account.
        stateMachine.onEvent(fragment.requireActivity(), Event.DepositClicked(accountModel, Profile))
    }

    override fun openTransactionHistory(accountModel: AccountModel) {
        paymentNavigator
            .startHistory(fragment.requireActivity(), accountModel.number)
    }

    override fun openTransfer(accountModel: AccountModel) {
        stateMachine.onEvent(fragment.requireActivity(), Event.TransferClicked(accountModel))
    }

    override fun openWithdraw(accountModel: AccountModel) {
        stateMachine.onEvent(fragment.requireActivity(), Event.WithdrawClicked(accountModel))
    }
}
