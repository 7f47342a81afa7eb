/*
 * Parcelable description of where a PDF comes from, with a URL as the single case.
 */
package com.miralio.pdfviewer.impl.presentation.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface PdfSource : Parcelable {
    @Parcelize data class Url(val value: String): PdfSource
}
