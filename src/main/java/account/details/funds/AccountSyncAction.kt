/*
 * Runs a suspendable account action as a hand-written coroutine state machine, with progress
 * tracked in label. First it fetches the selected account through u_2.x, which may suspend. On
 * resume, or at once if it did not suspend, handle casts the router's scope to AccountRepository
 * and dispatches on kind. Only the add path can suspend again, so a later resume finishes in the
 * label-2 branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package account.details.funds

import account4.AccountModel
import app.async.u_2
import app.codec.ResultKt
import app.chart2.FragmentInjector
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.coroutines6.AccountRepository
import analytics.AccountKey
import featuretag.ChangeExecutionModeLauncher
import g22.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda
import yy1.Continuation

// Loads the selected account, then runs the account action chosen by [kind].
class AccountSyncAction(
    val kind: Int,
    val controller: AccountDetailsViewModel,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the first run, 1 while waiting for the account, 2 while waiting for add to finish.
     */
    var label = 0

    /**
     * Builds a fresh instance for each invoke so every run starts its own state machine at label
     * 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        AccountSyncAction(kind, controller, completion as Continuation<Unit>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as AccountSyncAction).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label == 0) {
            ResultKt.throwOnFailure(result)
            label = 1
            // label is set to 1 before the call so that a resume arrives in the label-1 branch
            // with the account as result.
            val value = u_2.x(controller.selectedAccount.invoke(), this)
            if (value === suspended) return suspended
            return handle(value as AccountModel, suspended)
        }
        if (label == 1) {
            ResultKt.throwOnFailure(result)
            return handle(result as AccountModel, suspended)
        }
        // Only the add action (any kind other than 0..3) suspends a second time.
        if (label != 2 || kind in 0..3) {
            // Also reached when label is 2 but kind is 0..3, since those kinds never set label to
            // 2.
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ResultKt.throwOnFailure(result)
        return Unit
    }

    private fun handle(account: AccountModel, suspended: Any): Any? {
        val router: FragmentInjector = controller.router
        return when (kind) {
            0 -> {
                // For kind 0, a non-tradable account makes this a no-op that still returns Unit.
                if (account.isTradable) {
                    router.buildClient().launch("BULK_CLOSE_ORDERS", ChangeExecutionModeLauncher(router, 1))
                }
                Unit
            }
            1 -> {
                val translation: AccountRepository = router.scope as AccountRepository
                translation.open(account, AccountKey.ACCOUNT)
                Unit
            }
            2 -> {
                val translation: AccountRepository = router.scope as AccountRepository
                translation.select(account)
                Unit
            }
            3 -> {
                val translation: AccountRepository = router.scope as AccountRepository
                translation.refresh(account)
                Unit
            }
            else -> {
                // Set before add so that, if add suspends, the resume completes in the label-2
                // branch.
                label = 2
                val added = (router.scope as AccountRepository).add(account, this)
                if (added === suspended) return suspended
                Unit
            }
        }
    }
}
