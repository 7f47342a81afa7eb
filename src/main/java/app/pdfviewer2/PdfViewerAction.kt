/*
 * Acts as a no-argument function with two behaviours chosen by kind: kind 0 closes the current
 * screen of the PDF viewer container, and any other kind returns the fragment's view-model
 * factory.
 */
package app.pdfviewer2

import app.navigation3.NavigationHolder
import app.pdf.view.PdfViewerContainerTag
import com.miralio.pdfviewer.impl.presentation.screen.view.PdfViewerFragment

class PdfViewerAction(
    private val fragment: PdfViewerFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                // The router's delegate must be a NavigationHolder; a new container tag resolves
                // the PDF viewer's navigation, and its current screen is closed, with Unit
                // returned as the result.
                val navHolder = fragment.viewModel.router.delegate as NavigationHolder
                val tag = PdfViewerContainerTag()
                navHolder.navigationProvider.resolve(tag).current().close()
                Unit
            }
            else -> fragment.viewModelFactory
        }
}
