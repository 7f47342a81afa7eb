/*
 * Keeps the price alert connection for one account in step with subscription state. Mode 0 first
 * runs mode 1 to completion, then launches two flows in the caller's scope: one driven by alert
 * subscriptions and one by event subscriptions. Mode 1 retries until the shared connectionState
 * holds a config for this account.
 */
package app.errors

import account4.AccountModel
import app.coroutine3.SuspendActionLambda
import app.pricealert.model.ConnectionMethod
import app.session.DelayLambda
import app.work.WorkContinuation
import app.async.d0_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.isActive

/**
 * kind picks the branch in invoke: 0 starts the flows, and any other value runs the connection
 * loop.
 */
class PriceAlertConnectionCoroutine(
    private val kind: Int,
    private val service: PriceAlertsRepository,
    private val account: AccountModel,
) {

    suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val logger = service.scope
                // coroutineScope waits for the mode 1 loop, so the flows below start only once
                // connectionState matches this account or that scope is no longer active.
                coroutineScope { PriceAlertConnectionCoroutine(1, service, account).invoke(this) }

                val delayed = service.alerts.j().mapLatest(DelayLambda(2, null, 2))
                val logged = delayed.distinctUntilChanged()
                val filtered = logged.mapLatest { isSubscribed ->
                    logger.logVerbose("price alerts subs: $isSubscribed")
                    // Holding false for 5 s lets mapLatest drop it if true arrives first. For
                    // example, true, false, true within 2 s yields true twice, and the next
                    // distinctUntilChanged passes only the first.
                    if (!isSubscribed) delay(5000L)
                    isSubscribed
                }
                val filtered2 = filtered.distinctUntilChanged()

                val calculationFlow = filtered2.mapLatest(SuspendActionLambda(
                    service,
                    account,
                    null,
                    3
                ))

                d0_2(
                    calculationFlow,
                    ShowAnimationEvent(
                        service,
                        null,
                        1
                    )
                ).launchIn(scope)

                var activeScope = false

                val eventsDelayed = service.events.j().mapLatest(DelayLambda(2, null, 1))
                val eventsLogged = eventsDelayed.distinctUntilChanged()
                val eventsFiltered = eventsLogged.mapLatest { isSubscribed ->
                    logger.logVerbose("price alert events subs: $isSubscribed")
                    // This is the same 5 s hold as the alerts chain, so a brief unsubscribe is
                    // never acted on.
                    if (!isSubscribed) delay(5000L)
                    isSubscribed
                }
                val eventsFiltered2 = eventsFiltered.distinctUntilChanged()

                val reactiveFlow = eventsFiltered2.mapLatest { isSubscribed ->
                    if (isSubscribed) {
                        coroutineScope(WorkContinuation(service, account.number, null, 4))
                        Unit
                    } else {
                        try {
                            val number = account.number
                            // This runs only after false has outlasted the 5 s hold, and it uses
                            // the account these flows were built for.
                            service.unsubscribe(number)
                        } finally {
                            activeScope = false
                        }
                    }
                }

                d0_2(
                    reactiveFlow,
                    ShowAnimationEvent(
                        service,
                        null,
                        0
                    )
                ).launchIn(scope)
            }

            else -> {
                val logger = service.scope
                val connectionState = service.connectionState
                while (scope.coroutineContext.isActive) {
                    try {
                        val currentAccount = connectionState.value?.account
                        // This is the exit condition: the stored config already belongs to this
                        // account. That also holds on the pass right after a successful write
                        // below.
                        if (currentAccount?.number == account.number) break

                        val method = service.priceAlertsConnectionMethod.resolveMode(account)
                        // Tasks selects tasksDataSource; every other method falls back to
                        // oldDataSource.
                        val alertsDataSource = if (method == ConnectionMethod.Tasks) {
                            service.tasksDataSource.get()
                        } else {
                            service.oldDataSource.get()
                        }
                        connectionState.value = PriceAlertConnectionConfig(account, alertsDataSource, method)
                        logger.logVerbose("Connection method: $method")
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        logger.logException(e)
                        // Any other failure is logged and retried after 2 s, with no limit on
                        // attempts.
                        delay(2000L)
                        continue
                    }
                }
            }
        }
    }
}
