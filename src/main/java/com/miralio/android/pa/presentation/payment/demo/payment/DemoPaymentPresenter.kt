/*
 * Checks and applies a demo balance change. setView loads the account once, sends currency and
 * limits to the view, then caches the account in a BehaviorSubject. changeBalance does nothing
 * until that cache holds an account that has a number. An amount must be above 0 and no more than
 * the max, which is 1E10 for deposits and the account funds for withdrawals. Withdrawals are sent
 * as a negative change. When the change completes, withdrawals are logged to analytics, an account
 * refresh is requested and the view shows the result.
 */
package com.miralio.android.pa.presentation.payment.demo.payment

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.analytics.DemoAccountWithdrawnEvent
import com.miralio.android.pa.domain.interactor.account.GetAccount
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.payment.ChangeDemoBalance
import com.miralio.android.pa.domain.interactor.payment.PaymentType
import com.miralio.android.pa.service.refresh.RefreshDataService
import com.miralio.core.presentation.mvp.RxBasePresenter
import com.miralio.core.utils.applySchedulers
import com.miralio.core.utils.attachToLifecycle
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named

class DemoPaymentPresenter @Inject constructor(
  private val paymentType: PaymentType,
  @Named("accountNumber") private val accountNumber: String,
  private val changeDemoBalance: ChangeDemoBalance,
  private val getAccount: GetAccount,
  private val appAnalytics: AppAnalytics
) : RxBasePresenter<DemoPaymentView>() {

  /**
   * Holds the latest loaded account.
   */
  private val accountSubject = BehaviorSubject.create<AccountModel>()

  fun changeBalance(amount: Double) {
    val account = accountSubject.value ?: return
    val accountNumber = account.number ?: return

    // Example: a withdrawal with funds 200 fails for 0 or 250 and passes for 200.
    if (amount <= 0 || amount > getMaxAmount(account)) {
      view.showAmountError()

      return
    }

    val performedAmount = when (paymentType) {
      PaymentType.DEPOSIT -> amount
      PaymentType.WITHDRAWAL -> -amount
    }

    // doFinally hides the loader whether the call completes or fails.
    view.showLoading()
    changeDemoBalance.execute(ChangeDemoBalance.Params(accountNumber, performedAmount))
      .applySchedulers()
      .doFinally { view.hideLoading() }
      .subscribe(
        {},
        ::onOuterError,
        {
          // Only withdrawals send an analytics event, and they use the positive amount.
          when (paymentType) {
            PaymentType.WITHDRAWAL ->
              appAnalytics.sendEvent(DemoAccountWithdrawnEvent(amount, account.currency))
            else -> Unit
          }
          RefreshDataService.askRefreshAccount()
          view.showResult(accountNumber, paymentType, amount)
        }
      )
      .attachToLifecycle(this, "change")
  }

  private fun getMaxAmount(account: AccountModel): Double {
    return when (paymentType) {
      PaymentType.DEPOSIT -> 1E10
      PaymentType.WITHDRAWAL -> account.funds
    }
  }

  private fun onAccountLoaded(account: AccountModel) {
    view.setCurrency(account.currency)
    // The view is updated before the subject emits, so the limits text is already set when
    // showAmountError reuses it.
    view.setLimits(LimitModel(0.toDouble(), getMaxAmount(account), account.currency))
    accountSubject.onNext(account)
  }

  override fun setView(view: DemoPaymentView) {
    super.setView(view)
    getAccount.execute(GetAccount.Params(accountNumber))
      .firstOrError()
      .applySchedulers()
      .subscribe(
        ::onAccountLoaded,
        ::onOuterError
      )
      .attachToLifecycle(this)
  }
}
