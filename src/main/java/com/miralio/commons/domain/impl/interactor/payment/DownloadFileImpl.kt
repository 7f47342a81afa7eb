/*
 * Downloads a file from the link in the params through the payment repository and exposes the
 * resulting File as an RxJava Observable. The work and post-execution schedulers go straight to
 * the UseCase base class; this class only builds the stream for each params value.
 */
package com.miralio.commons.domain.impl.interactor.payment

import com.miralio.android.pa.api.repository.payment.PaymentRepository
import com.miralio.android.pa.domain.executor.PostExecutionScheduler
import com.miralio.android.pa.domain.executor.WorkScheduler
import com.miralio.android.pa.domain.interactor.UseCase
import com.miralio.android.pa.domain.interactor.payment.DownloadFile
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject

class DownloadFileImpl @Inject constructor(
    private val paymentRepository: PaymentRepository,
    schedulerExecutor: WorkScheduler,
    postExecutionScheduler: PostExecutionScheduler
) : UseCase<File, DownloadFile.Params>(schedulerExecutor, postExecutionScheduler), DownloadFile {

    override fun buildUseCaseObservable(params: DownloadFile.Params): Observable<File> =
        paymentRepository.downloadFile(params.link).toObservable()
}
