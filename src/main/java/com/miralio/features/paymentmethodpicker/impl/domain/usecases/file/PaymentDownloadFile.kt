/*
 * Contract for downloading a URL into a local File, suspending until done.
 */
package com.miralio.features.paymentmethodpicker.impl.domain.usecases.file

import java.io.File

interface PaymentDownloadFile {
    suspend fun execute(url: String): File
}
