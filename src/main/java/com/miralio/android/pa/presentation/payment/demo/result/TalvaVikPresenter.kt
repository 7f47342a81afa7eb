/*
 * Loads the account for the injected account number when a view is attached. It then passes that
 * account, together with the injected payment type and amount, to showDetails. firstOrError takes
 * only the first emission of GetAccount's stream, and an empty stream becomes an error. The
 * subscription is attached to the presenter's lifecycle. Failures are forwarded to onOuterError.
 */
package com.miralio.android.pa.presentation.payment.demo.result

import com.miralio.android.pa.domain.interactor.account.GetAccount
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.payment.PaymentType
import com.miralio.core.di.ActivityScope
import com.miralio.core.presentation.mvp.RxBasePresenter
import com.miralio.core.utils.applySchedulers
import com.miralio.core.utils.attachToLifecycle
import javax.inject.Inject
import javax.inject.Named

@ActivityScope
class TalvaVikPresenter @Inject constructor(
    private val paymentType: PaymentType,
    @Named("accountNumber") private val accountNumber: String,
    @Named("amount") private val amount: Double,
    private val getAccount: GetAccount,
) : RxBasePresenter<TalvaVikView>() {

    override fun setView(view: TalvaVikView) {
        // The view is registered first, and the load then starts anew on every setView call.
        super.setView(view)
        getAccount.execute(GetAccount.Params(accountNumber))
            .firstOrError()
            .applySchedulers()
            .subscribe(
                AccountLoadedCallback(view, this),
                OuterErrorCallback(this)
            )
            .attachToLifecycle(this)
    }

    /**
     * Keeps the view and presenter so it can read the presenter's private paymentType and amount
     * when the account arrives.
     */
    private class AccountLoadedCallback(
        private val view: TalvaVikView,
        private val presenter: TalvaVikPresenter,
    ) : (AccountModel) -> Unit {
        override fun invoke(account: AccountModel) {
            view.showDetails(
                account = account,
                paymentType = presenter.paymentType,
                amount = presenter.amount
            )
        }
    }

    /**
     * Forwards every load error unchanged to the presenter's onOuterError.
     */
    private class OuterErrorCallback(
        private val presenter: TalvaVikPresenter,
    ) : (Throwable) -> Unit {

        override fun invoke(error: Throwable) {
            onError(error)
        }

        private fun onError(throwable: Throwable) {
            presenter.onOuterError(throwable)
        }
    }
}
