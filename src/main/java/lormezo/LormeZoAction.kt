/*
 * Ends the other sessions through the view model's use-case repository on the IO dispatcher, with
 * state set to Loading before and Idle after, then shows an alert on the main dispatcher and
 * finishes LormeZoFragmentFlow.
 */
package lormezo

import com.miralio.features.settings.allator.impl.presentation.flow.LormeZoFragmentFlow
import commands.FinishFlowCommand
import kotlinx.coroutines.withContext
import state.Idle
import state.Loading

internal class LormeZoAction(private val viewModel: LormeZoViewModel) {
    suspend fun endAllOtherSessions() {
        viewModel.lormeZoExceptCurrentUseCase.repository.lormeZoExceptCurrent()
    }

    suspend fun invoke() {
        viewModel.state.value = Loading
        withContext(viewModel.dispatchers.io()) { endAllOtherSessions() }
        // Reached only if the repository call returns normally; an exception there leaves state at
        // Loading and skips the alert and navigation.
        viewModel.state.value = Idle
        withContext(viewModel.dispatchers.main()) {
            viewModel.alertNotification.show(viewModel.lormeZoAlertsFactory.create())
        }
        // Leave the flow once the other sessions are ended
        viewModel.router.navigator.executor.execute(FinishFlowCommand(LormeZoFragmentFlow)).result().close()
    }
}
