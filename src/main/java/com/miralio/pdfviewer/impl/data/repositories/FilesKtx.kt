/*
 * Builds the on-disk cache layout: a pdf_viewer_cache folder inside context.cacheDir, holding one
 * folder per PDF named without its extension, which holds the PDF file itself and a pages
 * subfolder. Every helper except toListFiles creates any missing folder on its path, so even a
 * lookup has the side effect of creating directories.
 */
package com.miralio.pdfviewer.impl.data.repositories

import android.content.Context
import com.miralio.pdfviewer.impl.domain.models.PdfFileName
import java.io.File

internal fun PdfFile(context: Context, pdfFileName: PdfFileName): File {
    return File(
        createAndGetPdfFolder(context, pdfFileName),
        pdfFileName.simpleName
    )
}

internal fun createAndGetPagesFolder(context: Context, pdfFileName: PdfFileName): File {
    return createAndGetPagesFolder(context, pdfFileName.simpleNameWithoutExt)
}

internal fun createAndGetPdfFolder(context: Context, pdfFileName: PdfFileName): File {
    return createAndGetPdfFolder(context, pdfFileName.simpleNameWithoutExt)
}

internal fun createAndGetPagesFolder(context: Context, name: String): File {
    return ensureFolder(createAndGetPdfFolder(context, name), "pages")
}

internal fun createAndGetPdfFolder(context: Context, name: String): File {
    return ensureFolder(createAndGetPdfViewerCacheDir(context), name)
}

internal fun createAndGetPdfViewerCacheDir(context: Context): File {
    return ensureFolder(context.cacheDir, "pdf_viewer_cache")
}

/**
 * mkdirs also creates missing parents, and its boolean result is not checked, so the File is
 * returned either way.
 */
private fun ensureFolder(parent: File, folderName: String): File {
    return File(parent, folderName).also { if (!it.exists()) it.mkdirs() }
}

/**
 * listFiles returns null when this is not a directory or on an I/O error, and that case becomes an
 * empty list.
 */
internal fun File.toListFiles(): List<File> = listFiles().orEmpty().toList()
