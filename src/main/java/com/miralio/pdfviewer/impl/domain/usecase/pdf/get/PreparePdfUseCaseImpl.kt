/*
 * Ensures the PDF behind a URL is cached as page images, keyed by its URL-derived PdfFileName:
 * empty entries are dropped, a cached folder ends the call, and otherwise a full cache evicts its
 * oldest entry before the download and slicing.
 */
package com.miralio.pdfviewer.impl.domain.usecase.pdf.get

import com.miralio.pdfviewer.impl.domain.models.PdfFileName
import com.miralio.pdfviewer.impl.domain.repositories.PdfRepository
import javax.inject.Inject

internal class PreparePdfUseCaseImpl @Inject constructor(
    private val pdfRepository: PdfRepository,
) : PreparePdfUseCase {

    override suspend fun execute(downloadUrl: String) {
        val pdfFileName = PdfFileName.fromUrl(downloadUrl)

        // Runs before the folder check so that a leftover entry without pages is downloaded again
        // rather than treated as cached.
        removeIfNoPages(pdfFileName)
        if (pdfRepository.hasPdfFolderInCache(pdfFileName)) return

        if (pdfRepository.cacheSize() >= MAX_PDF_FILES_IN_CACHE) {
            pdfRepository.removeOldest()
        }
        pdfRepository.downloadPdfFileToCache(
            downloadUrl = downloadUrl,
            pdfFileName = pdfFileName,
        )

        val pdfFile = pdfRepository.getPdfFileFromCache(pdfFileName)

        pdfRepository.sliceIntoPagesAndSaveToCacheAsImages(
            pdfFile = pdfFile,
        )
    }

    private suspend fun removeIfNoPages(fileName: PdfFileName) {
        if (pdfRepository.getPages(fileName).isEmpty()) {
            pdfRepository.remove(fileName)
        }
    }

    companion object {
        const val MAX_PDF_FILES_IN_CACHE = 4
    }
}
