/*
 * Callbacks the presenter uses to drive the screen: currency and limit display, amount error,
 * loader, and navigation to the result.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment

import com.miralio.android.pa.domain.interactor.payment.PaymentType
import com.miralio.core.presentation.BaseView

interface DemoPaymentView : BaseView {
    fun hideLoading()
    fun setCurrency(currency: String)
    fun setLimits(limitModel: LimitModel)
    fun showAmountError()
    fun showLoading()
    fun showResult(accountNumber: String, paymentType: PaymentType, amount: Double)
}
