/*
 * Contract that builds a Fragment from a URL string.
 */
package com.miralio.pdfviewer.api

import androidx.fragment.app.Fragment

public interface PdfViewerFragmentFactory {

    public fun create(
        url: String,
    ): Fragment
}
