/*
 * Contract for saving named base64 content as a local File, suspending.
 */
package com.miralio.features.paymentmethodpicker.impl.domain.usecases.file.base64

import java.io.File

interface PaymentDownloadBase64File {
    suspend fun execute(
        fileName: String,
        content: String
    ): File
}
