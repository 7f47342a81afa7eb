/*
 * Extracts the image type and base64 payload from an image data URI handed to the web view's
 * download listener. It then builds a timestamped file name from that type and launches a
 * coroutine in the view model's scope on the computation dispatcher with the name and data.
 */
package app.payment3

import app.dispatch.MultiCaseCoroutine
import android.webkit.DownloadListener
import androidx.lifecycle.viewModelScope
import actions.PaymentErrorHandler
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.PaymentFragment
import g22.CoroutineLauncher
import app.collect.SupportUtils
import account.benefit.state.BenefitUtils
import sn.TimeFormat

/**
 * Handles base64 image data URIs: builds a timestamped file name with the image's extension
 * and hands it with the encoded data to the view model.
 */
class DataUriDownloadListener(val fragment: PaymentFragment) : DownloadListener {

    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        // Group 1 is the image subtype in word characters and group 2 is everything after
        // "base64,". For example, data:image/png;base64,AAAA gives "png" and "AAAA"; other URIs
        // are ignored.
        val regex = Regex("^data:image/(\\w+);base64,(.+)$")
        // A null url throws here before any matching.
        val match = regex.matchEntire(url!!)
        if (match != null) {
            val ext = match.groupValues.getOrNull(1)
            val data = match.groupValues.getOrNull(2)
            if (ext != null && data != null) {
                val viewModel = fragment.viewModel
                val timestamp = BenefitUtils.formatDate(
                    viewModel.dateTimeFormatter,
                    SupportUtils.now(viewModel.clock),
                    TimeFormat.yyyy_MM_dd_HH_mm_sss,
                    null,
                    12,
                )
                // For example, the timestamp followed by ".png".
                val fileName = "$timestamp.$ext"
                val handler = PaymentErrorHandler(viewModel, 0)
                // Adding the handler to the context routes failures of the coroutine to
                // PaymentErrorHandler.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    viewModel.dispatchers.computationDispatcher().plus(handler),
                    null,
                    MultiCaseCoroutine(viewModel, fileName, data, null, 8),
                    2,
                )
            }
        }
    }
}
