/*
 * Turns the Rx-based DownloadFile interactor into a suspending call, so payment picker code can
 * download a file from a coroutine.
 */
package com.miralio.features.paymentmethodpicker.impl.domain.usecases.file

import com.miralio.android.pa.domain.interactor.payment.DownloadFile
import kotlinx.coroutines.rx2.awaitFirst
import java.io.File
import javax.inject.Inject

internal class PaymentDownloadFileImpl @Inject constructor(
    private val downloadFile: DownloadFile
) : PaymentDownloadFile {
    override suspend fun execute(url: String): File {
        // Suspends until the stream's first emission; a stream error is rethrown here, and a
        // stream that completes empty throws NoSuchElementException.
        return downloadFile.execute(DownloadFile.Params(url)).awaitFirst()
    }
}
