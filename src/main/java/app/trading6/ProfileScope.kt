/*
 * Builds a coroutine scope for profile work from a new job, the computation dispatcher and a
 * CreateAccountErrorHandler tagged with this instance.
 */
package app.trading6

import app.common.events.ProfileManager
import app.coroutine.CoroutineLauncher
import app.coroutine.CoroutineScopeProvider
import app.dispatchers.ThreadPoolDispatchers
import app.flow13.CoroutineDispatchers
import app.logging.Logger2
import app.ui.order.AppUtils
import account.create.CreateAccountErrorHandler
import kotlin.coroutines.e_2

class ProfileScope(val profileManager: ProfileManager, dispatchers: CoroutineDispatchers) {
    val scope: CoroutineScopeProvider

    init {
        val sinks = Logger2.sinks
        val logger = AppUtils.createTag(this)
        // Construction throws unless dispatchers is a ThreadPoolDispatchers.
        val computationDispatcher = (dispatchers as ThreadPoolDispatchers).computationDispatcher()
        val dispatcherContext = e_2.c(CoroutineLauncher.newJob(), computationDispatcher)
        // The error handler is added last, so every coroutine in this scope shares it.
        this.scope = CoroutineLauncher.createScope(dispatcherContext.plus(CreateAccountErrorHandler(logger)))
    }
}
