/*
 * Contract the presenter uses to hand the loaded account, payment type and amount to the result
 * screen for display.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.demo.result

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.payment.PaymentType
import com.miralio.core.presentation.BaseView

internal interface TalvaVikView : BaseView {

    fun showDetails(account: AccountModel, paymentType: PaymentType, amount: Double)
}
