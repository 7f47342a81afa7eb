/*
 * Implements viewer navigation on top of the navigation library, building a router scoped to the
 * viewer's container through RouterProvider.
 */
package com.miralio.pdfviewer.impl.presentation.utils.router

import com.miralio.navigation.api.Router
import com.miralio.navigation.api.toXTransitions
import com.miralio.pdfviewer.impl.presentation.screen.view.PdfViewerFragment
import com.miralio.pdfviewer.impl.presentation.utils.PdfSource
import javax.inject.Inject

internal class PdfViewerRouterImpl @Inject constructor(
    private val routerProvider: RouterProvider,
) : PdfViewerRouter {
    /**
     * This is a getter, not a stored field: each access re-runs provide() and createRouter(),
     * giving a newly created router.
     */
    private val router: Router get() = routerProvider.provide().createRouter()

    override fun closeFeature() = router.close()

    override fun openPdfViewer(source: PdfSource) {
        router.forward("PDF_VIEWER".toXTransitions()) { PdfViewerFragment.newInstance(source) }
    }
}
