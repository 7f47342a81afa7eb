/*
 * Shows a bottom sheet for deposit and transfer that lets the user choose between the crypto
 * wallet and all payment methods; withdraw and history skip the sheet. Each sheet gets a new
 * PaymentMethodPickerCallbacks. Its all-methods lambda captures the activity, account and, for
 * deposit, the origin, then hands off to AllMethodsPaymentOperationsNavigator. Both choices
 * navigate first and then dismiss the sheet.
 */
package com.miralio.features.paymentmethodpicker.impl.navigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.cryptowallet.api.presentation.routers.CryptoWalletRouter
import com.miralio.features.payment.api.PaymentOperationsNavigator
import com.miralio.features.paymentmethodpicker.impl.presentation.picker.views.PaymentMethodPickerBottomSheet
import javax.inject.Inject

internal class PaymentMethodPickerPaymentOperationsNavigator @Inject constructor(
    private val cryptoWalletRouter: CryptoWalletRouter,
    private val accountOperationsRouter: AllMethodsPaymentOperationsNavigator
) : PaymentOperationsNavigator {

    /**
     * Connects the sheet's two choices: crypto wallet goes to the router, all methods runs the
     * lambda supplied by the navigator.
     */
    class PaymentMethodPickerCallbacks(
        private val cryptoWalletRouter: CryptoWalletRouter,
        private val onClickAllMethods: () -> Unit
    ) : PaymentMethodPickerBottomSheet.Callbacks {

        override fun onClickCryptoWallet(bottomSheet: PaymentMethodPickerBottomSheet) {
            // Opens the crypto wallet before the sheet is dismissed; the other callback keeps the
            // same order.
            this@PaymentMethodPickerCallbacks.cryptoWalletRouter.openCryptoWallet()
            bottomSheet.dismiss()
        }

        override fun onClickAllMethods(bottomSheet: PaymentMethodPickerBottomSheet) {
            // The qualified reference is the constructor lambda, which has the same name as this
            // override; invoking it runs the captured all-methods flow.
            this@PaymentMethodPickerCallbacks.onClickAllMethods.invoke()
            bottomSheet.dismiss()
        }
    }

    /**
     * If the activity is not a FragmentActivity there is no fragment manager, so no sheet is shown
     * and the deposit does not open.
     */
    override fun openDeposit(activity: Activity, account: AccountModel, origin: Origin) {
        (activity as? FragmentActivity)?.supportFragmentManager?.let { fm ->
            PaymentMethodPickerBottomSheet.show(
                fm,
                PaymentMethodPickerCallbacks(
                    cryptoWalletRouter
                ) { accountOperationsRouter.openDeposit(activity, account, origin) }
            )
        }
    }

    /**
     * Withdraw skips the picker and goes straight to the all-methods flow.
     */
    override fun openWithdraw(activity: Activity, account: AccountModel) {
        accountOperationsRouter.openWithdraw(activity, account)
    }

    /**
     * Same picker as deposit, but the all-methods choice opens transfer; a non-FragmentActivity
     * again leads to no action.
     */
    override fun openTransfer(activity: Activity, account: AccountModel) {
        (activity as? FragmentActivity)?.supportFragmentManager?.let { fm ->
            PaymentMethodPickerBottomSheet.show(
                fm,
                PaymentMethodPickerCallbacks(
                    cryptoWalletRouter
                ) { accountOperationsRouter.openTransfer(activity, account) }
            )
        }
    }

    override fun openHistory(activity: Activity, account: AccountModel) {
        accountOperationsRouter.openHistory(activity, account)
    }
}
