/*
 * Writes page bitmaps as JPEG files and lists or deletes them by directory, keeping no state of
 * its own.
 */
package com.miralio.pdfviewer.impl.data.storages.pdf.pages

import android.graphics.Bitmap
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import javax.inject.Inject

class PdfPagesStorageImpl @Inject constructor() : PdfPagesStorage {

    /**
     * listFiles returns null when the path is not a readable directory, which becomes an empty
     * list. The order is not sorted.
     */
    override suspend fun getAll(pagesDir: File): List<File> =
        pagesDir.listFiles()?.asList() ?: emptyList()

    @Throws(FileNotFoundException::class)
    override suspend fun save(
        bitmap: Bitmap,
        destinationFile: File
    ) {
        // Writes the bitmap as JPEG at quality 75 into a Sentry-traced stream that use then
        // closes.
        SentryFileOutputStream.Factory.create(FileOutputStream(destinationFile), destinationFile).use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, outputStream)
        }
    }

    override suspend fun clearAll(pagesDir: File) {
        pagesDir.deleteRecursively()
    }
}
