/*
 * Drives the sign-up screens through the router: the PDF viewer opens without waiting, while the
 * other three methods open a screen for a result and suspend the caller until it comes back. Each
 * waiting method builds a screen name, a result key and a fragment builder, registers them with
 * forwardForResult, and resumes the coroutine from the router's callback. The subscription the
 * router returns is closed after a normal resume and also on cancellation, so the listener does
 * not outlive the wait.
 */
package signup.flow

import app.countrypicker.CountryPickerFragmentFactory
import com.miralio.navigation.api.Router
import app.navresults.NavigationResult
import app.navresults.ResultKey
import app.pdfviewer.PdfViewerFragmentFactory
import app.screens.screenName
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.Closeable
import kotlin.coroutines.resume

class SignUpNavigator(
    private val router: Router,
    private val resultKey: ResultKey,
    private val countryPickerFragmentFactory: CountryPickerFragmentFactory,
    private val pdfViewerFragmentFactory: PdfViewerFragmentFactory
) {
    suspend fun pickCountry(): Any? {
        val resultKey = ResultKey("SIGN_UP/COUNTRY_PICKER")
        val screen = screenName("COUNTRY_PICKER")
        val openFragment = { countryPickerFragmentFactory.create(resultKey) }
        // Result subscription, closed once the result arrived or the wait was cancelled
        var subscription: Closeable? = null
        // The coroutine resumes with the NavigationResult the router hands to the callback; only
        // its value is returned, untyped, so the caller must cast it.
        val result = suspendCancellableCoroutine<NavigationResult> { continuation ->
            subscription = router.forwardForResult(screen, openFragment, resultKey) { continuation.resume(it) }
            continuation.invokeOnCancellation { subscription?.close() }
        }
        // On the normal path this close is what detaches the listener, because
        // invokeOnCancellation runs only when the wait is cancelled.
        subscription?.close()
        return result.value
    }

    suspend fun pickPartnerCode(): Any? {
        val screen = screenName("PARTNER_CODE")
        val resultKey = ResultKey("SIGN_UP/PARTNER_CODE")
        val openFragment = ::PartnerCodeFragment
        var subscription: Closeable? = null
        val result = suspendCancellableCoroutine<NavigationResult> { continuation ->
            subscription = router.forwardForResult(screen, openFragment, resultKey) { continuation.resume(it) }
            continuation.invokeOnCancellation { subscription?.close() }
        }
        subscription?.close()
        return result.value
    }

    /**
     * Nothing is awaited here: there is no result key or subscription, and the url goes straight
     * to the viewer factory.
     */
    fun openPdfViewer(url: String) {
        router.openScreen(screenName("SIGN_UP_PDF_VIEWER")) { pdfViewerFragmentFactory.create(url) }
    }

    suspend fun openWebWidget(): Any? {
        val screen = screenName("WEB_WIDGET")
        val resultKey = ResultKey("SIGN_UP/WEB_WIDGET")
        val openFragment = ::WebWidgetFragment
        var subscription: Closeable? = null
        val result = suspendCancellableCoroutine<NavigationResult> { continuation ->
            subscription = router.forwardForResult(screen, openFragment, resultKey) { continuation.resume(it) }
            continuation.invokeOnCancellation { subscription?.close() }
        }
        subscription?.close()
        return result.value
    }
}
