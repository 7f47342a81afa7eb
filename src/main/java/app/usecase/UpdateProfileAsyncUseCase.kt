/*
 * Starts profile refreshes without waiting for them: updateProfile launches a coroutine on this
 * class's own background scope, which runs ProfileUpdateCoroutine with a five-second limit against
 * profileManager. Because the scope uses a supervisor job, a failing refresh does not cancel the
 * scope or later launches.
 */
package app.usecase

import app.common.events.ProfileManager
import app.dispatchers.ThreadPoolDispatchers
import app.flow13.CoroutineDispatchers
import app.logging.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logtag.LogTagElement

class UpdateProfileAsyncUseCase(val profileManager: ProfileManager, dispatchers: CoroutineDispatchers) {

    val scope: CoroutineScope

    init {
        // Construction fails with ClassCastException unless dispatchers is a
        // ThreadPoolDispatchers.
        val context = SupervisorJob() + (dispatchers as ThreadPoolDispatchers).background()
        scope = CoroutineScope(context = context + LogTagElement(Logger2.createTagFromString("UpdateProfileAsyncUseCaseImpl")))
    }

    fun updateProfile() {
        scope.launch {
            // A new ProfileUpdateCoroutine is built for each call, so separate calls share no
            // state.
            ProfileUpdateCoroutine(profileUseCase = this@UpdateProfileAsyncUseCase).refreshWithTimeout()
        }
    }

}
