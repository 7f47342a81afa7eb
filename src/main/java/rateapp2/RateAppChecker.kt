/*
 * When the use case says a prompt is due, registers a RATE_APP result listener on the router and
 * suspends until it delivers. It then closes the registration.
 */
package rateapp2

import app.wiring2.CallbackAdapter
import java.io.Closeable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref
import com.miralio.navigation.api.Router
import navigationresult.NavigationResult
import navigationresult.ResultKey
import app.featureflags.NavigationResultHandler
import app.security.ui.MultiUseHolder

class RateAppChecker(

    private val router: Router,

    private val canShowRateAppUseCase: MultiUseHolder

) {

    suspend fun showRateAppIfNeeded() {

        // Returns at once without registering anything when no prompt is due.
        if (canShowRateAppUseCase.shouldPromptRateApp()) {

            val callback =
                CallbackAdapter(5, this)

            val registration =
                Ref.ObjectRef<Closeable?>()

            // The registration is stored before the cancellation hook is attached, so
            // ResourceCloser finds it set.
            suspendCancellableCoroutine<NavigationResult> { cont ->

                registration.element =

                    router.registerResultListener(
                        "RATE_APP",
                        callback,
                        rateAppEvent,
                        NavigationResultHandler(
                            cont,
                            26))

                // Releases the listener when the wait is cancelled.
                cont.invokeOnCancellation(
                    ResourceCloser(registration))

            }

            // Reached only after a normal resume. On cancellation the suspension throws, and
            // ResourceCloser closes the registration instead.
            registration.element?.close()

        }

    }

    private val rateAppEvent =
        ResultKey("RATE_APP")
}
