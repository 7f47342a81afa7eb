/*
 * At construction, builds a background coroutine scope with a supervisor job and a log tag, and
 * keeps the ClearAccountsUseCase as refreshAccountList.
 */
package app.usecase

import account3.ClearAccountsUseCase
import app.dispatchers.ThreadPoolDispatchers
import app.flow13.CoroutineDispatchers
import app.logging.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import logtag.LogTagElement

class UpdateAccountsAsyncUseCase(dispatchers: CoroutineDispatchers, private val refreshAccountList: ClearAccountsUseCase) {

    private val scope: CoroutineScope

    init {
        // The cast throws ClassCastException during construction unless dispatchers is a
        // ThreadPoolDispatchers; SupervisorJob keeps one failing child from cancelling the scope.
        val context = SupervisorJob() + (dispatchers as ThreadPoolDispatchers).background()
        scope = CoroutineScope(context = context + LogTagElement(Logger2.createTagFromString("UpdateAccountsAsyncUseCaseImpl")))
    }

}
