/*
 * Contract for readying a PDF in the cache, given its download URL.
 */
package com.miralio.pdfviewer.impl.domain.usecase.pdf.get

interface PreparePdfUseCase {
    suspend fun execute(downloadUrl: String)
}
