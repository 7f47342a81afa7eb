/*
 * Wraps the Rx-based SaveBase64File interactor so a coroutine can save base64 content under a
 * given file name and get the resulting File back.
 */
package com.miralio.features.paymentmethodpicker.impl.domain.usecases.file.base64

import com.miralio.android.pa.domain.interactor.payment.SaveBase64File
import kotlinx.coroutines.rx2.awaitFirst
import java.io.File
import javax.inject.Inject

internal class PaymentDownloadBase64FileImpl @Inject constructor(
    private val saveBase64File: SaveBase64File
) : PaymentDownloadBase64File {
    override suspend fun execute(
        fileName: String,
        content: String
    ): File {
        // Only the first emitted File is returned; a stream error is rethrown, and a stream that
        // completes without a value throws NoSuchElementException.
        return saveBase64File.execute(SaveBase64File.Params(fileName, content)).awaitFirst()
    }
}
