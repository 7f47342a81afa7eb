/*
 * Sends each action from the crypto wallet preview to another feature, using whatever
 * FragmentActivity is current when the action fires. Deposit, withdraw and transfer are handed to
 * the KYC state machine along with the account. Transaction history and the wallet screen go
 * straight to the payment navigator, and the info action opens a dialog. Every action does nothing
 * when no fragment activity is available.
 */
package com.miralio.features.cryptowallet.impl.presentation.preview.routers

import androidx.fragment.app.FragmentActivity
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.features.cryptowallet.impl.R
import com.miralio.features.info.api.InfoDialogFactory
import com.miralio.features.kyc.api.presentation.KYCStateMachine
import com.miralio.features.payment.api.PaymentNavigator
import javax.inject.Inject

internal class CryptoWalletPreviewRouterImpl @Inject constructor(
    private val activityProvider: CurrentActivityProvider,
    private val stateMachine: KYCStateMachine,
    private val paymentNavigator: PaymentNavigator,
    private val infoDialogFactory: InfoDialogFactory
) : PreviewRouter {

    /**
     * The activity is read again on each access and not stored. When the provider returns null,
     * the calling open method skips its action.
     */
    private val currentActivity: FragmentActivity?
        get() = activityProvider.fragmentActivity

    override fun openDeposit(
        accountModel: AccountModel,
        origin: Origin
    ) {
        currentActivity?.let {
            stateMachine.onDepositClicked(
                activity = it,
                accountModel = accountModel,
                origin = origin
            )
        }
    }

    override fun openWithdraw(
        accountModel: AccountModel
    ) {
        currentActivity?.let {
            stateMachine.onWithdrawClicked(activity = it, accountModel = accountModel)
        }
    }

    override fun openTransfer(
        accountModel: AccountModel
    ) {
        currentActivity?.let {
            stateMachine.onTransferClicked(activity = it, accountModel = accountModel)
        }
    }

    override fun openTransactionHistory(
        accountModel: AccountModel
    ) {
        // History is opened with only the account number, not the whole account model.
        currentActivity?.let { activity ->
            paymentNavigator.startHistory(activity = activity, accountNumber = accountModel.number)
        }
    }

    override fun openCryptoWallet() {
        currentActivity?.let { activity ->
            paymentNavigator.startWallet(activity = activity)
        }
    }

    override fun openCryptoWalletInfo() {
        // Both strings are resolved through the activity that shows the dialog.
        currentActivity?.let { activity ->
            val tag = activity.getString(R.string.crypto_wallet_info_view_title)
            // The localized title goes to the dialog; the fragment manager gets no tag.
            infoDialogFactory.create(
                title = tag,
                text = activity.getString(R.string.crypto_wallet_info_view_text)
            )
                .show(activity.supportFragmentManager, null)
        }
    }

}
