/*
 * Keeps account entries in a string-keyed state flow and hands background work for them to a scope
 * derived from the login scope. The scope is built once at construction from a child of the login
 * scope, the computation dispatcher and an error handler. Four NewAlertContext objects are then
 * given to e0_2.C on that scope with this store, and each onAccountEvent call does the same with a
 * PositionLoader for the event's account.
 */
package app.exd2

import accounts.SelectorFunction
import account.create.CreateAccountErrorHandler
import app.accountsprovider.AccountsProvider
import app.connection.StateTag
import app.dashboard.mapper.AccountMapper
import app.di8.KindedHandler
import app.dispatchers.DispatcherScopes
import app.dispatchers.ThreadPoolDispatchers
import app.flow13.CoroutineDispatchers
import kotlin.LazyThreadSafetyMode
import app.logging.Logger2
import app.loyalty.LoyaltyApi
import app.orders3.CollectorAdapter
import app.scopes.createChildScope
import app.secrets.ProviderSupplier
import app.time.source.Duration2
import app.time.source.TimeUnit2
import app.trigger.Trigger
import g22.e0_2
import kotlinx.coroutines.flow.MutableStateFlow

class AccountsStore(
    dispatchers: CoroutineDispatchers,
    scopes: DispatcherScopes,
    private val api: LoyaltyApi,
    private val terminal: StateTag,
    private val mapper: AccountMapper,
    private val summaryRepository: ExdSummaryRepository
) : AccountsProvider {
    /**
     * The casts require dispatchers to be a ThreadPoolDispatchers and the lazy provider value to
     * be a Logger2; otherwise construction throws ClassCastException.
     */
    private val scope = run {
        val base = scopes.loginScope.createChildScope()
        val withComputation = e0_2.D(base, (dispatchers as ThreadPoolDispatchers).computationDispatcher())
        e0_2.D(withComputation, CreateAccountErrorHandler(LAZY_ACCOUNT_PROVIDER.value as Logger2))
    }

    /**
     * Starts empty; updateAccounts replaces the whole map with a merged copy rather than changing
     * it in place, and createTimerFlow wraps this same flow.
     */
    private val accountsState = MutableStateFlow(emptyMap<String, Any?>())
    private val retryState = KindedHandler(Trigger(ShowAnimationEvent(), true), SelectorFunction(3))

    fun createTimerFlow(l: Long): CollectorAdapter =
        CollectorAdapter(accountsState, l, 2)

    fun onAccountEvent(event: ShowAnimationEvent) {
        e0_2.C(scope, null, null, PositionLoader(event, event.accountId, this, null), 3)
    }

    /**
     * Runs after scope and accountsState are initialized, because Kotlin initializes in
     * declaration order; placed above them, it would hand out this with those fields still null.
     */
    init {
        e0_2.C(scope, null, null, NewAlertContext(this, null, 3), 3)
        e0_2.C(scope, null, null, NewAlertContext(this, null, 2), 3)
        e0_2.C(scope, null, null, NewAlertContext(this, null, 0), 3)
        e0_2.C(scope, null, null, NewAlertContext(this, null, 1), 3)
    }

    fun updateAccounts(newAccounts: Map<String, Any?>) {
        // Retries until the merged map is published without a concurrent change in between.
        while (true) {
            // Each pass copies the current map, so putAll overwrites shared keys: {a=1, b=2}
            // merged with {b=3, c=4} gives {a=1, b=3, c=4}.
            val oldValue = accountsState.value
            val newValue = HashMap(oldValue).apply { putAll(newAccounts) }
            if (accountsState.k(oldValue, newValue))
                break
        }
    }

    companion object {
        val ZERO_DURATION = Duration2.durationOf(0, TimeUnit2.SECONDS)
        val ONE_SECOND = Duration2.durationOf(1, TimeUnit2.SECONDS)
        val THIRTY_SECONDS = Duration2.durationOf(30, TimeUnit2.SECONDS)
        private val LAZY_ACCOUNT_PROVIDER = lazy(LazyThreadSafetyMode.NONE, ProviderSupplier(19))
    }
}
