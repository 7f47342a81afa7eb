/*
 * Contract for listing, writing and deleting rendered page images kept as files in a pages
 * directory.
 */
package com.miralio.pdfviewer.impl.data.storages.pdf.pages

import android.graphics.Bitmap
import java.io.File
import java.io.FileNotFoundException

interface PdfPagesStorage {

    suspend fun getAll(pagesDir: File): List<File>

    @Throws(FileNotFoundException::class)
    suspend fun save(bitmap: Bitmap, destinationFile: File)

    suspend fun clearAll(pagesDir: File)
}
