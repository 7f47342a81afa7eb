/*
 * Shows a bottom sheet for deposit and transfer where the user picks either the crypto wallet or
 * all payment methods; withdraw and history go straight to the all-methods router. Each sheet gets
 * a new callbacks object whose lambda replays the original operation on the all-methods router.
 * That way, picking all methods ends in the same KYC event path as when there is no picker.
 */
package com.miralio.android.pa.di.feature.accounts.operations

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.cryptowallet.api.presentation.routers.CryptoWalletRouter
import com.miralio.features.paymentmethodpicker.impl.presentation.picker.views.PaymentMethodPickerBottomSheet

import javax.inject.Inject

class PaymentMethodPickerAccountOperationsRouter @Inject constructor(
    private val cryptoWalletRouter: CryptoWalletRouter,
    private val allMethodsRouter: AllMethodsAccountOperationsRouter
) : AccountOperationsRouter {
    override fun openDeposit(activity: Activity, account: AccountModel) {
        // The sheet needs a support fragment manager; from any other activity the call returns and
        // nothing opens.
        val fragmentManager =
            (activity as? FragmentActivity)?.supportFragmentManager ?: return
        PaymentMethodPickerBottomSheet.show(
            fragmentManager,
            PaymentMethodPickerCallbacks(cryptoWalletRouter) {
                allMethodsRouter.openDeposit(
                    activity,
                    account
                )
            }
        )
    }

    override fun openWithdraw(activity: Activity, account: AccountModel) =
        allMethodsRouter.openWithdraw(activity, account)

    override fun openTransfer(activity: Activity, account: AccountModel) {
        val fragmentManager =
            (activity as? FragmentActivity)?.supportFragmentManager ?: return
        PaymentMethodPickerBottomSheet.show(
            fragmentManager,
            PaymentMethodPickerCallbacks(cryptoWalletRouter) {
                allMethodsRouter.openTransfer(
                    activity,
                    account
                )
            }
        )
    }

    override fun openHistory(activity: Activity, account: AccountModel) =
        allMethodsRouter.openHistory(activity, account)

    class PaymentMethodPickerCallbacks(
        private val cryptoWalletRouter: CryptoWalletRouter,
        private val onClickAllMethods: () -> Unit
    ) : PaymentMethodPickerBottomSheet.Callbacks {
        // Each handler navigates first and then dismisses the sheet that called it, whichever
        // choice is made.
        override fun onClickCryptoWallet(bottomSheet: PaymentMethodPickerBottomSheet) {
            cryptoWalletRouter.openCryptoWallet()
            bottomSheet.dismiss()
        }

        override fun onClickAllMethods(bottomSheet: PaymentMethodPickerBottomSheet) {
            onClickAllMethods.invoke()
            bottomSheet.dismiss()
        }
    }
}
