/*
 * Opens the passcode screen through the router and suspends until a result arrives, then closes
 * the handle the router returned and returns the result's value. The handle sits in a shared
 * reference so that the cancellation callback can close it too.
 */
package app.passcode

import app.compose5.UiHelpers
import app.featureflags.NavigationResultHandler
import app.wiring.SwitchTask
import kotlinx.coroutines.suspendCancellableCoroutine
import results.NavigationResult
import com.miralio.navigation.api.result.ResultKey
import com.miralio.navigation.api.Router
import ui.support.OptionsFlowFactory
import java.io.Closeable
import kotlin.jvm.internal.Ref

class PasscodeNavigator(
    private val router: Router,
    private val passcodeFragmentFactory: OptionsFlowFactory,
) {
    suspend fun showPasscode(): Any? {
        val resultKey = ResultKey("PASSCODE")
        val screen = UiHelpers.transitionYName("PASSCODE")
        val fragment = SwitchTask(19, this, resultKey)
        // Handle returned by the router, closed on cancellation or once the result arrives
        val resultHandle = Ref.ObjectRef<Any?>()

        // The resumed value is cast to NavigationResult, so any other type throws
        // ClassCastException.
        val result =
            suspendCancellableCoroutine<Any?> { continuation ->
                resultHandle.element =
                    router.openForResult(screen, fragment, resultKey, NavigationResultHandler(continuation, 13))
                // Registered after the handle is stored, so cancellation closes the router's
                // handle.
                continuation.invokeOnCancellation(CloseResourceAction(resultHandle))
            } as NavigationResult

        (resultHandle.element as Closeable?)?.close()
        return result.value
    }
}
