/*
 * Wraps a page image file and reads its number and size from the file name at construction, so a
 * malformed name throws there.
 */
package com.miralio.pdfviewer.impl.domain.models

import java.io.File

data class PdfPage(
    val file: File,
) {
    private val pageName: PdfPageName = PdfPageName(file)
    val width: Int = pageName.pageWidth
    val height: Int = pageName.pageHeight
    val pageNumber: Int = pageName.pageNumber
}
