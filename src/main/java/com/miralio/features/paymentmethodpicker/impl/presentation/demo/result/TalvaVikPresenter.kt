/*
 * Loads the account for the injected account number as soon as a view attaches. It then passes the
 * account, together with the injected payment type and amount, to the view's showDetails. Only the
 * first value of the account stream is used, and failures go to onOuterError, including a stream
 * that completes with no value.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.demo.result

import com.miralio.android.pa.domain.interactor.account.GetAccount
import com.miralio.android.pa.domain.interactor.payment.PaymentType
import com.miralio.core.di.ActivityScope
import com.miralio.core.presentation.mvp.RxBasePresenter
import com.miralio.core.utils.applySchedulers
import com.miralio.core.utils.attachToLifecycle
import javax.inject.Inject
import javax.inject.Named

@ActivityScope
internal class TalvaVikPresenter @Inject constructor(
    private val paymentType: PaymentType,
    @Named("accountNumber") private val accountNumber: String,
    @Named("amount") private val amount: Double,
    private val getAccount: GetAccount
) : RxBasePresenter<TalvaVikView>() {

    override fun setView(view: TalvaVikView) {
        super.setView(view)

        // Because the load starts inside setView, every attach triggers a fresh request, and
        // attachToLifecycle registers the subscription with this presenter.
        getAccount.execute(
            params = GetAccount.Params(accountNumber)
        )
            .firstOrError()
            .applySchedulers()
            .subscribe(
                { account ->
                    view.showDetails(account, paymentType, amount)
                },
                this::onOuterError
            )
            .attachToLifecycle(this)
    }
}
