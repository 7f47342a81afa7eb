/*
 * Changes a demo account's balance. It forwards the account number and amount from the params to
 * the payment repository and exposes the result as an RxJava Observable. Both injected schedulers
 * are handed unchanged to the UseCase base class; this class only builds the stream.
 */
package com.miralio.commons.domain.impl.interactor.payment

import com.miralio.android.pa.api.repository.payment.PaymentRepository
import com.miralio.android.pa.domain.executor.PostExecutionScheduler
import com.miralio.android.pa.domain.executor.WorkScheduler
import com.miralio.android.pa.domain.interactor.UseCase
import com.miralio.android.pa.domain.interactor.payment.ChangeDemoBalance
import io.reactivex.Observable
import javax.inject.Inject

class ChangeDemoBalanceImpl @Inject constructor(
    private val paymentRepository: PaymentRepository,
    schedulerExecutor: WorkScheduler,
    postExecutionScheduler: PostExecutionScheduler
) : UseCase<Unit, ChangeDemoBalance.Params>(schedulerExecutor, postExecutionScheduler), ChangeDemoBalance {

    override fun buildUseCaseObservable(params: ChangeDemoBalance.Params): Observable<Unit> =
        paymentRepository.changeDemoBalance(params.accountNumber, params.amount).toObservable()
}
