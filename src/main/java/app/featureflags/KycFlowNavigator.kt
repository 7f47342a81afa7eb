/*
 * Turns callback-based navigation into suspend functions that wait until a screen reports its
 * result. Each method asks the navigator to open a screen and stores the returned registration in
 * a shared reference. It then suspends until a NavigationResultHandler resumes it, and closes the
 * registration once the result arrives. A cancellation handler closes the same registration if the
 * coroutine is cancelled first. The resumed value is cast to NavigationResult and its value is
 * returned.
 */
package app.featureflags

import app.action.ActionRouter
import app.exd.selectaccount.ExdSelectAccountArgs
import app.navigation13.ScreenFactory
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey
import app.navigation.router.ScreenArgsProvider
import app.navigation.transition.navigationTransitionName
import app.pdf.PdfFragmentFactory
import app.popup.model.ExdOrigin
import com.miralio.features.exd.api.domain.models.ExdLimits
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.Closeable

class KycFlowNavigator(
    private val routerProvider: KycRouterProvider,
    private val kycWizardFragmentFactory: ScreenFactory,
    private val origin: ExdOrigin,
    private val actionRouter: ActionRouter,
    private val pdfFragmentFactory: PdfFragmentFactory
) {

    /**
     * Uses handler case 0, which resumes without checking isActive, so a second result delivery
     * would fail.
     */
    suspend fun openKycWizard(args: ExdSelectAccountArgs): Any? {
        // Shared with the cancellation handler so that both the normal path and the cancellation
        // path can close the same registration.
        val closeableRef = Ref.ObjectRef<Closeable?>()
        val navigationResult = suspendCancellableCoroutine<Any?> { continuation ->
            closeableRef.element = routerProvider.getAppNavigator().openScreenForResult(
                args.key.name,
                ScreenArgsProvider(6, args),
                args.key, NavigationResultHandler(continuation, 0)
            )

            // Registered after the element is assigned; ClosableRefCloser still tolerates a null
            // registration.
            continuation.invokeOnCancellation(ClosableRefCloser(closeableRef))
        } as NavigationResult<*>
        // The registration is released once a result has arrived.
        closeableRef.element?.close()
        // A non-NavigationResult resume value makes the cast above throw ClassCastException before
        // this line is reached.
        return navigationResult.value
    }

    /**
     * Uses handler case 1, so a result arriving after cancellation is dropped instead of resuming.
     */
    suspend fun transferToAccount(requireKyc: Boolean, immediateMoneyAllowedLimitRange: ExdLimits): Any? {
        // The same key goes to the popup factory and to the result listener, so the listener picks
        // up the popup's result.
        val transferToAccountResultKey = ResultKey<Any?>("transfer_to_account")
        val ref = Ref.ObjectRef<Closeable?>()
        val navigationResult = suspendCancellableCoroutine<Any?> { continuation ->
            ref.element = routerProvider.getAppNavigator().navigateToForResult(
                navigationTransitionName("TRANSFER"),
                PopupFragmentFactory(transferToAccountResultKey, requireKyc, immediateMoneyAllowedLimitRange),
                transferToAccountResultKey, NavigationResultHandler(continuation, 1)
            )
            // ClosableRefCanceller asserts non-null, which relies on ref.element having been
            // assigned just above.
            continuation.invokeOnCancellation(ClosableRefCanceller(ref))
        } as NavigationResult<*>
        ref.element?.close()
        return navigationResult.value
    }
}
