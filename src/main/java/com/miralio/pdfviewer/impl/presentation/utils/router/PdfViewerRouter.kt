/*
 * Navigation entry points: open the PDF viewer for a source, or leave the feature.
 */
package com.miralio.pdfviewer.impl.presentation.utils.router

import com.miralio.pdfviewer.impl.presentation.utils.PdfSource

interface PdfViewerRouter {
    fun openPdfViewer(source: PdfSource)
    fun closeFeature()
}
