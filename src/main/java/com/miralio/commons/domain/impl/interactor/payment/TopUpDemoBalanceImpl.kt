/*
 * Tops up a demo account using the same repository call as the balance-change use case. It passes
 * the account number from the params and a fixed amount, and converts the result to an RxJava
 * Observable. Both schedulers go unchanged to the UseCase base class.
 */
package com.miralio.commons.domain.impl.interactor.payment

import com.miralio.android.pa.api.repository.payment.PaymentRepository
import com.miralio.android.pa.domain.executor.PostExecutionScheduler
import com.miralio.android.pa.domain.executor.WorkScheduler
import com.miralio.android.pa.domain.interactor.UseCase
import com.miralio.android.pa.domain.interactor.payment.TopUpDemoBalance
import io.reactivex.Observable
import javax.inject.Inject

class TopUpDemoBalanceImpl @Inject constructor(
    private val paymentRepository: PaymentRepository,
    schedulerExecutor: WorkScheduler,
    postExecutionScheduler: PostExecutionScheduler
) : UseCase<Unit, TopUpDemoBalance.Params>(schedulerExecutor, postExecutionScheduler), TopUpDemoBalance {

    /**
     * Only accountNumber is read from the params. The amount is always 2000.0, converted from the
     * Int literal because changeDemoBalance is called with a Double here.
     */
    override fun buildUseCaseObservable(params: TopUpDemoBalance.Params): Observable<Unit> =
        paymentRepository.changeDemoBalance(params.accountNumber, 2000.toDouble()).toObservable()
}
