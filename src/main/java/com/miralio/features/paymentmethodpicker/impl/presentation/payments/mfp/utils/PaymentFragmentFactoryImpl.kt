/*
 * Builds payment screens as fragments: each method wraps its arguments in the matching
 * OperationPayment variant and passes it to PaymentFragmentFlow.newInstance, so one fragment type
 * serves withdrawal, deposit, history, transfer and wallet. The factory holds no state and does no
 * checks of its own.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils

import androidx.fragment.app.Fragment

import com.miralio.features.payment.api.PaymentFragmentFactory
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.OperationPayment
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow.PaymentFragmentFlow

import javax.inject.Inject

class PaymentFragmentFactoryImpl @Inject constructor() : PaymentFragmentFactory {

    /**
     * Withdrawal and transfer need a non-null account number, while deposit and history accept
     * null; method may be null here.
     */
    override fun createWithdrawal(accountNumber: String, method: String?): Fragment =
        PaymentFragmentFlow.newInstance(
            OperationPayment.Withdrawal(accountNumber = accountNumber, method = method)
        )

    override fun createDeposit(
        accountNumber: String?,
        method: String?,
        currency: String?
    ): Fragment =
        PaymentFragmentFlow.newInstance(
            OperationPayment.Deposit(
                accountNumber = accountNumber,
                method = method,
                currency = currency
            )
        )

    override fun createHistory(accountNumber: String?): Fragment =
        PaymentFragmentFlow.newInstance(
            OperationPayment.History(accountNumber = accountNumber)
        )

    override fun createTransfer(accountNumber: String): Fragment =
        PaymentFragmentFlow.newInstance(OperationPayment.Transfer(accountNumber))

    /**
     * Two wallet overloads: this one uses the no-argument Wallet form, and the next passes a path.
     */
    override fun createWallet(): Fragment =
        PaymentFragmentFlow.newInstance(OperationPayment.Wallet())

    override fun createWallet(path: String): Fragment =
        PaymentFragmentFlow.newInstance(OperationPayment.Wallet(path))
}
