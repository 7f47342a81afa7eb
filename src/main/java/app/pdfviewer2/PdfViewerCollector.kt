/*
 * Applies values collected from flows to a PdfViewerFragment's views, with kind choosing the
 * branch. Kind 0 renders a page list into the PDF view, and kind 1 shows or hides the progress bar
 * from a Token. Any other kind sets the action button's state from a Marker. Each branch casts
 * value to the type it expects, so a mismatched value throws.
 */
package app.pdfviewer2

import app.pdfviewer.binding.PdfViewerBinding
import app.contracts.Marker
import app.contracts.Token
import app.trigger.AccountSender
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.pdfviewer.impl.presentation.screen.view.PdfViewerFragment

internal class PdfViewerCollector(
    private val kind: Int,
    private val fragment: PdfViewerFragment,
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun collect(value: Any?) {
        when (kind) {
            0 -> {
                val pages = value as List<Any?>
                // requireBinding is cast to PdfViewerBinding, so the view must be created before a
                // value is collected.
                val binding = fragment.requireBinding() as PdfViewerBinding
                val androidVersion = fragment.currentAndroidVersion
                val imageLoader = fragment.imageLoader
                // Renders the pages once the view has been laid out
                val bound = AccountSender(4, binding.pdfView, imageLoader, androidVersion, pages)
                binding.pdfView.post(bound)
            }

            1 -> {
                val token = value as Token
                when (token) {
                    is Token.Loading -> {
                        val progress = (fragment.requireBinding() as PdfViewerBinding).progressBar
                        progress.visible()
                    }

                    is Token.Idle -> {
                        val progress = (fragment.requireBinding() as PdfViewerBinding).progressBar
                        progress.gone()
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                val enabled = value as Marker
                when (enabled) {
                    is Marker.Enabled -> {
                        // Enabled makes the button clickable and hides its loader. Disabled does
                        // the reverse. When actionButton is null, nothing changes.
                        fragment.actionButton?.isClickable = true
                        fragment.actionButton?.setLoaderVisible(false)
                    }

                    is Marker.Disabled -> {
                        fragment.actionButton?.isClickable = false
                        fragment.actionButton?.setLoaderVisible(true)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
