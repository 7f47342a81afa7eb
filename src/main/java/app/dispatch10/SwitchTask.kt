/*
 * Each kind expects its own payload type: 0 a VerificatorInitializer, 1 a TaggedHolder, 2 an
 * ExdRegistrationRepository, 3 a ViewModelDependencies, and any other value an ActionRunner. A
 * payload that does not match its kind fails with a ClassCastException inside run. Kinds 0, 2 and
 * 3 launch coroutines and return without waiting for them.
 */
package app.dispatch10

import app.actions.ActionRunner
import app.buffers.BranchedSuspendLambda
import app.background.Callback
import app.common.TaggedHolder
import app.deps.DependencySuspendLambda
import app.dispatchers.ThreadPoolDispatchers
import app.exd2.AuthActionHandler
import app.exd2.ExdRegistrationRepository
import app.image2.ImageHolderCallback
import app.provider.VerificatorInitializer
import app.push.cache.MessagingHolder
import app.sentry.hooks.LoginListener
import kotlinx.coroutines.launch
import passcode2.TaskSuspendLambda
import viewmodel.deps.ViewModelDependencies

// Runs one of several start-up actions, chosen by kind, on the given payload.
internal class SwitchTask(private val kind: Int, private val payload: Any) : Callback {
    override fun run() {
        when (kind) {
            0 -> (payload as VerificatorInitializer).let {
                it.launch(block = BranchedSuspendLambda(it, null, 10));
            }

            1 -> ImageHolderCallback(payload as TaggedHolder).let {
                // Both static writes happen under the class monitor, so code that locks on the
                // same class sees the new callback and the cleared instance together.
                synchronized(MessagingHolder::class.java) {
                    MessagingHolder.pendingCallback = it
                    MessagingHolder.instance = null
                }
            }

            2 -> {
                val repo = payload as ExdRegistrationRepository
                repo.registrationManager.listeners.add(AuthActionHandler(0, repo))
                // The cast above smart-casts payload, so loginManager is read from the same
                // repository object.
                payload.loginManager.addListener(LoginListener(5, repo))
                val scope = repo.scopes.getScope()
                // Adding repo.tag to itself yields a context equal to repo.tag, because the
                // right-hand elements replace left-hand elements with the same key.
                scope.launch(
                    repo.tag.plus(repo.tag),
                    block = TaskSuspendLambda(repo, null, 11)
                )
            }

            3 -> (payload as ViewModelDependencies).let {
                it.coroutineScopes.getScope().launch(
                    (it.dispatchers as ThreadPoolDispatchers).computation,
                    block = DependencySuspendLambda(it, null, 15)
                );
            }

            else -> (payload as ActionRunner).run()
        }
    }
}
