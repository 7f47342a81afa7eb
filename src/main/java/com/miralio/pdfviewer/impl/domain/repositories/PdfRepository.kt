/*
 * Declares the cache operations that PDF preparation relies on: checking for and sizing cached
 * entries, downloading a PDF into the cache, slicing it into page images, listing pages, and
 * evicting entries.
 */
package com.miralio.pdfviewer.impl.domain.repositories

import com.miralio.pdfviewer.impl.domain.models.PdfFileName
import com.miralio.pdfviewer.impl.domain.models.PdfPage
import java.io.File

interface PdfRepository {

    suspend fun removeOldest()

    /**
     * The use case compares this count with its limit on cached PDFs.
     */
    suspend fun cacheSize(): Int

    suspend fun getPages(pdfFileName: PdfFileName): List<PdfPage>

    suspend fun copy(from: File, toUri: String)

    suspend fun hasPdfFolderInCache(pdfFileName: PdfFileName): Boolean

    suspend fun hasPdfFileInCache(pdfFileName: PdfFileName): Boolean

    suspend fun downloadPdfFileToCache(downloadUrl: String, pdfFileName: PdfFileName)

    suspend fun getPdfFileFromCache(fileName: PdfFileName): File

    suspend fun sliceIntoPagesAndSaveToCacheAsImages(pdfFile: File)

    suspend fun remove(pdfFileName: PdfFileName)
}
