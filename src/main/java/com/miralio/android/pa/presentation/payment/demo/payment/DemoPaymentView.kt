/*
 * Callbacks the presenter uses to show account currency, limits, validation errors, loading state
 * and the finished payment.
 */
package com.miralio.android.pa.presentation.payment.demo.payment

import com.miralio.android.pa.domain.interactor.payment.PaymentType
import com.miralio.core.presentation.BaseView

interface DemoPaymentView : BaseView {
  fun setCurrency(currency: String)
  fun setLimits(limitModel: LimitModel)
  fun showAmountError()
  fun showLoading()
  fun hideLoading()
  fun showResult(accountNumber: String, paymentType: PaymentType, amount: Double)
}
