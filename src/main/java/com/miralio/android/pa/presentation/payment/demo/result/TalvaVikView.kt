/*
 * The contract the presenter uses to hand the loaded account, payment type and amount to the
 * screen.
 */
package com.miralio.android.pa.presentation.payment.demo.result

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.payment.PaymentType
import com.miralio.core.presentation.BaseView

interface TalvaVikView : BaseView {
    fun showDetails(account: AccountModel, paymentType: PaymentType, amount: Double)
}
