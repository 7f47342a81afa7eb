/*
 * Reads a flag from the use case and then shows a delete confirmation dialog on the current
 * activity. The dialog's callback is a kind 0 ReleaseEffectLambda, which either shows the
 * trade-disabled notice or removes the order, depending on the flag.
 */
package app.coroutine7

import app.account.SplitPlatformUseCase
import app.activity2.ActivityTracker
import app.chart.messages.AppContext
import app.effects.PendingOrderDeleteEffectHandler
import app.effects.RouterEffectHandler
import app.ui.helpers.UiHelpers
import kotlin.jvm.internal.Ref
import store.Store

class ChartLoadCoroutine(
    val tradingAccountUseCase: SplitPlatformUseCase,
    val activityProvider: ActivityTracker,
    val effectHandler: RouterEffectHandler,
    val removeHandler: PendingOrderDeleteEffectHandler
) : suspend (AppContext, g22.r_2, Store) -> Unit {

    override suspend fun invoke(appContext: AppContext, deferred: g22.r_2, store: Store) {
        // The flag is read once, before the dialog opens, and kept in a Ref that the callback
        // reads later.
        val forbiddenRef = Ref.BooleanRef()
        forbiddenRef.element = tradingAccountUseCase.invoke()

        // If there is no current activity, nothing is shown, the callback never runs and deferred
        // is left untouched.
        val activity = activityProvider.getCurrentActivity()
        if (activity != null) {
            // The argument order must match the casts in the kind 0 branch of ReleaseEffectLambda:
            // flag, router handler, store, remove handler, app context, deferred.
            UiHelpers.showDeleteConfirmDialog(
                activity,
                ReleaseEffectLambda(forbiddenRef, effectHandler, store, removeHandler, appContext, deferred, 0)
            )
        }
    }
}
