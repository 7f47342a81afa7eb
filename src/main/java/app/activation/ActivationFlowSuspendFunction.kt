/*
 * Runs one activation-flow action, chosen by stateIndex, against the view model's current screen:
 * 0 performs a primary action, 1 proceeds with a secondary action, 2 tracks the screen, and any
 * other index runs nothing. For 0 and 1, the completion screen gets an ObjectDelegate over the
 * view model's shownState, and every other screen gets a MultiHandler over its router. The screen
 * is read when invoke runs, not when the object is built.
 */
package app.activation

import app.activation.actions.ActivationPrimaryAction
import app.activation.actions.ActivationScreenTracker
import app.activation.actions.ActivationSecondaryAction
import app.activation.routes.FailureScreenTracker
import app.dispatch15.MultiHandler
import app.interop.MultiRouter
import app.verification.ActivationStep
import app.verification.CompletionStep
import app.verification.FailureStep
import app.verification.IntroductionStep
import app.wrapper.ObjectDelegate

class ActivationFlowSuspendFunction(
    private val viewModel: ActivationFlowViewModel,
    private val stateIndex: Int,
) {
    suspend fun invoke() {
        // stateIndex is fixed at construction, so a single instance always takes the same branch.
        when (stateIndex) {
            0 -> {
                val useCase: ActivationPrimaryAction =
                    if (viewModel.screen == CompletionStep) {
                        ObjectDelegate(viewModel.shownState)
                    } else {
                        MultiHandler(viewModel.router)
                    }
                useCase.perform()
            }

            1 -> {
                val useCase: ActivationSecondaryAction =
                    if (viewModel.screen == CompletionStep) {
                        ObjectDelegate(viewModel.shownState)
                    } else {
                        MultiHandler(viewModel.router)
                    }
                useCase.proceed()
            }

            2 -> {
                val tracker: ActivationScreenTracker =
                    when (viewModel.screen) {
                        // The introduction and activation steps are tracked the same way, through
                        // the router together with the coroutine dispatchers.
                        IntroductionStep ->
                            MultiRouter(viewModel.router, viewModel.dispatchers)

                        ActivationStep ->
                            MultiRouter(viewModel.router, viewModel.dispatchers)

                        CompletionStep -> ObjectDelegate(viewModel.shownState)

                        // The failure step gets its own tracker, which takes only the router.
                        FailureStep -> FailureScreenTracker(viewModel.router)
                    }
                tracker.track()
            }

            else -> {
                // Only checks that the screen is a known step; nothing else runs here.
                when (viewModel.screen) {
                    CompletionStep, FailureStep, ActivationStep, IntroductionStep -> {}
                }
            }
        }
    }
}
