/*
 * Exposes the flow fragment for a remote document by wrapping the given url in PdfSource.Url and
 * passing it to PdfViewerFragmentFlow.newInstance.
 */
package com.miralio.pdfviewer.impl.presentation.flow

import androidx.fragment.app.Fragment

import com.miralio.pdfviewer.api.PdfViewerFragmentFactory
import com.miralio.pdfviewer.impl.presentation.utils.PdfSource

import javax.inject.Inject

class PdfViewerFragmentFactoryImpl @Inject constructor() : PdfViewerFragmentFactory {

  override fun create(url: String): Fragment {
    val source = PdfSource.Url(url)

    return PdfViewerFragmentFlow.newInstance(source)
  }
}
