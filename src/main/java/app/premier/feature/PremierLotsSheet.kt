/*
 * Opens the QuarterTierLotsBottomSheet screen and suspends until it yields a result.
 * fetchLotsResult opens the screen with the quarter data and the shared resultKey, handing the
 * continuation to NavigationResultHandler as the result callback. The opened screen's handle is
 * kept in a shared reference, so it can be closed either after resumption or by ResourceCloser on
 * cancellation. The navigator is resolved once at construction from the provider for a
 * PremierFeatureTag.
 */
package app.premier.feature

import app.activity2.ActivityTracker
import app.featureflags.NavigationResultHandler
import app.presentation.helpers.UiHelpers
import player.QuarterTierLotsFactory
import kotlinx.coroutines.suspendCancellableCoroutine
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey
import java.io.Closeable
import kotlin.jvm.internal.Ref

class PremierLotsSheet(
    routerProvider: RouterProviderHolder,
    currentActivityProvider: ActivityTracker,
    pdfViewerFragmentFactory: UiHelpers,
) : PremierLotsLauncher {
    val pdfViewerFactory = pdfViewerFragmentFactory
    val router = routerProvider.routerProvider
        .getOrCreate(PremierFeatureTag())
        .navigator()

    override suspend fun fetchLotsResult(quarterData: List<QuarterTierLotsBottomSheet.QuarterUpdateData>): Any? {
        // Handle of the opened sheet, closed once a result arrives or the wait is cancelled
        val screenRef = Ref.ObjectRef<Any?>()
        val result = suspendCancellableCoroutine<NavigationResult> { continuation ->
            screenRef.element = router.openScreenForResult(
                name = "QuarterTierLotsBottomSheet",
                factory = QuarterTierLotsFactory(quarterData),
                key = resultKey,
                resultCallback = NavigationResultHandler(continuation)
            )
            // Registered after the screen is opened so that a cancelled wait still closes it; on
            // cancellation the coroutine throws and the close below never runs.
            continuation.invokeOnCancellation(ResourceCloser(screenRef))
        }
        (screenRef.element as Closeable?)?.close()
        // The raw value is returned as Any?, leaving any cast to the caller.
        return result.value
    }

    companion object {
        @JvmField
        val resultKey = ResultKey("PREMIER_LOTS_RESULT")
    }
}
