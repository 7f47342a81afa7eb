/*
 * Asks the payment repository to save the params' data under the given name and exposes the
 * resulting File as an RxJava Observable. Both injected schedulers are passed unchanged to the
 * UseCase base class; this class only defines which repository call backs the stream.
 */
package com.miralio.commons.domain.impl.interactor.payment

import com.miralio.android.pa.api.repository.payment.PaymentRepository
import com.miralio.android.pa.domain.executor.PostExecutionScheduler
import com.miralio.android.pa.domain.executor.WorkScheduler
import com.miralio.android.pa.domain.interactor.UseCase
import com.miralio.android.pa.domain.interactor.payment.SaveBase64File
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject

class SaveBase64FileImpl @Inject constructor(
    private val paymentRepository: PaymentRepository,
    schedulerExecutor: WorkScheduler,
    postExecutionScheduler: PostExecutionScheduler
) : UseCase<File, SaveBase64File.Params>(schedulerExecutor, postExecutionScheduler), SaveBase64File {

    override fun buildUseCaseObservable(params: SaveBase64File.Params): Observable<File> =
        paymentRepository.saveBase64File(params.name, params.data).toObservable()
}
