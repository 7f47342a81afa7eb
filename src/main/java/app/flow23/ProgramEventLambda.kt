package app.flow23

import account4.AccountModel
import velvedex.FlowAdapter
import app.flow20.DispatchingFlow
import intents.AccountIntent
import io.sentry.config.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Coroutine body shared by two jobs of [ExdProgramViewModel]: kind 0 forwards an account
 * to the private area intent handler, any other kind collects account updates in the given scope.
 */
class ProgramEventLambda(
    private val viewModel: ExdProgramViewModel,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val account = input as AccountModel
                viewModel.ralsaRexIntentHandler.intents.dispatch(AccountIntent(account))
            }
            else -> {
                val scope = input as CoroutineScope
                val hidden = viewModel.realAccountContext.accounts.store.subject.hide()
                val mapped = FlowAdapter(a_2.r(hidden), 3)
                val dispatched = DispatchingFlow(mapped, 11)
                val collector = ProgramEventLambda(viewModel, 0)
                dispatched.onEach(collector).launchIn(scope)
            }
        }
    }
}
