/*
 * Opens screens through navigation wires made by the injected FeatureScope, and for the leverage
 * and custom-leverage screens suspends the caller until the screen reports a Long? result. Both
 * fetch methods build a route and a request, pass a fixed ResultKey to navigateForResult and
 * resume the coroutine from its callback. They close the returned handle after resumption or, if
 * the coroutine is cancelled first, through a closer class. showFormulae only navigates and
 * returns at once.
 */
package app.di.providers2

import app.compose5.UiHelpers
import app.core3.LeverageRequest
import app.feature.FeatureScope
import com.miralio.terminal.connection.model.Order
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey
import app.theme5.ResourceText
import calculator.Formulae
import exd.summary.ExdSummaryLauncher
import java.io.Closeable
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

class LeverageRepository(
    private val navigationFactory: FeatureScope,
    private val exdNavigator: ExdSummaryLauncher,
) {
    private val leveragesResultKey = ResultKey("LEVERAGES_RESULT")
    private val customLeverageResultKey = ResultKey("CUSTOM_LEVERAGE_RESULT")

    suspend fun fetchLeverages(currency: String, orderType: Order.Type, limit: Long): Long? {
        val navigator = navigationFactory.createWire()
        val route = UiHelpers.screenRoute("LEVERAGES")
        val request = LeverageRequest(currency, orderType, limit)
        // Handle of the pending navigation; closed once a result arrives or the call is cancelled
        val handle = Ref.ObjectRef<Closeable?>()
        val result = suspendCancellableCoroutine<NavigationResult<Long?>> { continuation ->
            handle.element = navigator.navigateForResult(route, request, leveragesResultKey) { navigationResult ->
                continuation.resume(navigationResult)
            }
            // Registered after the handle is stored, so the cancellation handler can close the
            // navigation that was just started.
            continuation.invokeOnCancellation(ResourceCloserAlt(handle))
        }
        // Runs after the callback has resumed the coroutine, so the registration is released once
        // the result is in hand.
        handle.element?.close()
        return result.value
    }

    fun showFormulae(title: ResourceText, formulae: Formulae) {
        // Fire-and-forget navigation with no result key and no suspension, so the call returns as
        // soon as navigateTo does.
        navigationFactory.createWire().navigateTo("FORMULAE", FormulaeRoute(formulae, title))
    }

    suspend fun fetchCustomLeverage(initialValue: Long?): Long? {
        val navigator = navigationFactory.createWire()
        val route = UiHelpers.screenRoute("CUSTOM_LEVERAGE")
        val request = CustomLeverageRequest(initialValue)
        // Handle of the pending navigation; closed once a result arrives or the call is cancelled
        val handle = Ref.ObjectRef<Closeable?>()
        val result = suspendCancellableCoroutine<NavigationResult<Long?>> { continuation ->
            handle.element = navigator.navigateForResult(route, request, customLeverageResultKey) { navigationResult ->
                continuation.resume(navigationResult)
            }
            continuation.invokeOnCancellation(ResourceCloser(handle))
        }
        handle.element?.close()
        return result.value
    }
}
