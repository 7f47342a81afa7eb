/*
 * Supplies string resource ids for the PDF viewer's error messages.
 */
package com.miralio.pdfviewer.impl.presentation.utils.provider

internal interface StringsProvider {
    val corruptedPdfFile : Int
    val pdfDoesNotExist : Int
    val somethingWentWrong : Int
}
