/*
 * Implements PdfStorage on the local file system. savePdf copies a stream into a file. Lookup and
 * clearing both resolve their path through createAndGetPdfFolder, so clearAll deletes exactly what
 * getPdfFromCacheWith returns.
 */
package com.miralio.pdfviewer.impl.data.storages.pdf.file

import android.content.Context
import com.miralio.pdfviewer.impl.data.repositories.createAndGetPdfFolder
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject

class PdfStorageImpl @Inject constructor(
    private val context: Context,
) : PdfStorage {

    @Throws(FileNotFoundException::class)
    override suspend fun savePdf(
        pdfBody: InputStream,
        destination: File
    ) {
        // use closes both streams even if the copy throws, and the Sentry wrapper lets the write
        // be traced.
        SentryFileOutputStream.Factory.create(FileOutputStream(destination), destination).use { outputStream ->
            pdfBody.use { inputStream ->
                inputStream.copyTo(outputStream)
            }
        }
    }

    override suspend fun getPdfFromCacheWith(fileName: String): File =
        createAndGetPdfFolder(context, fileName)

    override suspend fun clearAll(fileName: String) {
        getPdfFromCacheWith(fileName).deleteRecursively()
    }
}
