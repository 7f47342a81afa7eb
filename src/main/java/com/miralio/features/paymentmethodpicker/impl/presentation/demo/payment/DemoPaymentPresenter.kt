/*
 * Presenter for the demo payment screen. Attaching a view loads the account once, which fills in
 * the currency and the allowed range and caches the account. changeBalance checks the amount
 * against that range, sends it as a signed balance change, and on completion reports withdrawals
 * to analytics, requests an account refresh and shows the result.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment

import com.miralio.android.pa.api.repository.account.RefreshDataServiceRepository
import com.miralio.android.pa.domain.interactor.account.GetAccount
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.payment.ChangeDemoBalance
import com.miralio.android.pa.domain.interactor.payment.PaymentType
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.core.presentation.mvp.RxBasePresenter
import com.miralio.core.utils.applySchedulers
import com.miralio.core.utils.attachToLifecycle
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named

class DemoPaymentPresenter @Inject constructor(
    private val paymentType: PaymentType,
    @param:Named("accountNumber") private val accountNumber: String,
    private val changeDemoBalance: ChangeDemoBalance,
    private val getAccount: GetAccount,
    private val appAnalytics: AppAnalytics,
    private val refreshAccountRepository: RefreshDataServiceRepository,
) : RxBasePresenter<DemoPaymentView>() {

    /**
     * Keeps the loaded account; changeBalance reads its current value and quietly does nothing
     * until the account has arrived.
     */
    private val accountSubject = BehaviorSubject.create<AccountModel>()

    /**
     * Deposits have a fixed upper bound of 1.0E10, while a withdrawal cannot exceed the account's
     * funds. For example, with funds of 500.0, a withdrawal of 600 fails validation.
     */
    private fun maxAmount(account: AccountModel) = when (paymentType) {
        PaymentType.DEPOSIT -> 1.0E10
        PaymentType.WITHDRAWAL -> account.funds
    }

    private fun onAccountLoaded(account: AccountModel) {
        view.setCurrency(account.currency)
        view.setLimits(
            LimitModel(
                min = 0.0,
                max = maxAmount(account),
                currency = account.currency
            )
        )
        accountSubject.onNext(account)
    }

    fun changeBalance(amount: Double) {
        val account = accountSubject.value ?: return
        val accountNumber = account.number ?: return

        // Zero and negative amounts are rejected as well, so the accepted range is greater than 0
        // and at most the maximum.
        if (amount <= 0 || amount > maxAmount(account)) {
            view.showAmountError()
            return
        }

        // Withdrawals are sent as a negative change: withdrawing 50 sends -50, while a deposit of
        // 50 sends 50.
        val finalAmount = when (paymentType) {
            PaymentType.DEPOSIT -> amount
            PaymentType.WITHDRAWAL -> -amount
        }

        view.showLoading()

        // doFinally hides the loader whether the call completes or fails. On completion, analytics
        // and the result both use the positive amount the user entered.
        changeDemoBalance.execute(ChangeDemoBalance.Params(accountNumber, finalAmount))
            .applySchedulers()
            .doFinally { view.hideLoading() }
            .subscribe({ }, ::onOuterError) {
                if (paymentType == PaymentType.WITHDRAWAL) {
                    appAnalytics.sendEvent(
                        DemoAccountWithdrawnEvent(amount, account.currency)
                    )
                }
                refreshAccountRepository.askRefreshAccount()
                view.showResult(accountNumber, paymentType, amount)
            }
            .attachToLifecycle(this, "change")
    }

    override fun setView(view: DemoPaymentView) {
        super.setView(view)
        // firstOrError takes only the first account emission, so the limits are set once for each
        // attached view.
        getAccount.execute(GetAccount.Params(accountNumber))
            .firstOrError()
            .applySchedulers()
            .subscribe(this::onAccountLoaded, ::onOuterError)
            .attachToLifecycle(this)
    }
}
