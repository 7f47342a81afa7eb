/*
 * Decides for each URL passed in whether the payment screen handles it natively. Non-HTTP schemes
 * open in an external app, and hosts matched by the second regex go to the BROWSER_APP
 * destination. Callback or closing URLs launch a view model task, and endings listed in
 * interceptedUrls launch a deep link coroutine. The branches are tried in that order and the first
 * match wins; only a URL matching none returns false.
 */
package app.payment3

import app.dispatch.ViewModelTask
import app.factory.ScreenAction
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import actions.DeepLinkCoroutine
import actions.PaymentErrorHandler
import com.miralio.android.pa.R
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.PaymentFragment
import app.mfp.MfpUrl
import pricealert.factory.RouterHolder
import g22.CoroutineLauncher
import ui.payment.PaymentContainerTag
import lw.UrlInterceptor
import app.activity2.ActivityTracker
import app.theme5.ResourceText

/**
 * Decides how the payment web view treats a URL; returns true when the URL was handled here.
 */
class PaymentUrlInterceptor(val fragment: PaymentFragment, val settings: MfpUrl) : UrlInterceptor {

    override fun intercept(url: String): Boolean {
        // The query is ignored when matching against the intercepted URL endings.
        val urlWithoutQuery = runCatching {
            Uri.parse(url).buildUpon().clearQuery().build().toString()
        }.getOrDefault(url)
        val isExternalScheme = Regex("^(?!https?://).*").matches(url)
        var handled = true
        if (isExternalScheme) {
            val viewModel = fragment.viewModel
            try {
                // A failed cast or a missing handler app lands in the catch. With no current
                // activity nothing opens, yet the URL still counts as handled.
                val activity = (viewModel.navigation.g as ActivityTracker).currentActivity()
                if (activity != null) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                }
            } catch (e: Throwable) {
                viewModel.logger.logError(RuntimeException("Failed to open an external app: $url", e))
                viewModel.errorMessages.post(ResourceText(R.string.error_error_generic_message))
            }
        } else if (Regex("^https?://[\\w.]*examplebroker").containsMatchIn(url)) {
            val viewModel = fragment.viewModel
            (viewModel.navigation.h as RouterHolder).router
                .scope(PaymentContainerTag())
                .navigator()
                .navigate("BROWSER_APP", ScreenAction(url, 18))
        } else if (url.contains("status=") && url.contains(settings.callbackUrl)
            || url.contains("/close_frame") || url.endsWith("/history")
            || url.endsWith("/pp_history")
        ) {
            // Reached when the URL has status= and contains callbackUrl, or contains /close_frame,
            // or ends in /history or /pp_history. The && binds before the ||.
            val viewModel = fragment.viewModel
            CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.launchContext(), null, ViewModelTask(viewModel, null, 8), 2)
        } else if (PaymentFragment.interceptedUrls.any { urlWithoutQuery.endsWith(it) }) {
            val viewModel = fragment.viewModel
            val handler = PaymentErrorHandler(viewModel, 1)
            CoroutineLauncher.launch(
                viewModel.viewModelScope,
                viewModel.dispatchers.computationDispatcher().plus(handler),
                null,
                DeepLinkCoroutine(viewModel, url, null, 0),
                2,
            )
        } else {
            // Returning false leaves the URL to the web view's default handling.
            handled = false
        }
        return handled
    }
}
