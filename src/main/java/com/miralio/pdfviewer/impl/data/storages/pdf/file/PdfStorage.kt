/*
 * Contract for writing a PDF stream to a file, finding a cached PDF by name, and deleting that
 * cache.
 */
package com.miralio.pdfviewer.impl.data.storages.pdf.file

import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream

interface PdfStorage {

    @Throws(FileNotFoundException::class)
    suspend fun savePdf(pdfBody: InputStream, destination: File)

    suspend fun getPdfFromCacheWith(fileName: String): File

    suspend fun clearAll(fileName: String)
}
