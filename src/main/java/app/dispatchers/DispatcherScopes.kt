/*
 * Holds two coroutine scopes built from the same dispatchers, each created on first request and
 * then reused for every later call.
 */
package app.dispatchers

import app.dispatch9.MultiAction

import app.drawing.ThunkDispatcher

import app.flow13.CoroutineDispatchers

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

class DispatcherScopes(
    dispatchers: CoroutineDispatchers,
    loginManagerProvider: Provider<*>
) {

    /**
     * The lazy holder runs this initializer once, on the first getSharedScope call, and returns
     * the cached result afterwards.
     */
    private val sharedScope = lazy(
        ThunkDispatcher(22, dispatchers)
    )

    private val loginScope = lazy(
        MultiAction(
            6,
            dispatchers,
            loginManagerProvider
        )
    )

    /**
     * The cast fails at runtime if the lazily built value is not a CoroutineScope.
     */
    fun getSharedScope(): CoroutineScope = sharedScope.value as CoroutineScope

    fun getLoginScope(): CoroutineScope = loginScope.value as CoroutineScope
}
