/*
 * Wraps an ExdTransferSuccessFragment as a no-argument callback whose behaviour kind selects. The
 * continue branch sets done before it logs CONTINUE and closes the fragment, so the view model's
 * onCleared does not also report a user dismissal.
 */
package exd.transfersuccess

import app.analytics.AnalyticsEvent
import com.miralio.features.exd.impl.presentation.transfersuccess.ExdTransferSuccessFragment
import exd.analytics.ExdTransferAction

class ExdTransferSuccessLambda(
    private val fragment: ExdTransferSuccessFragment,
    private val kind: Int,
): () -> Any {
    // Kind 0 supplies the view-model factory; any other kind handles the continue action
    override fun invoke(): Any {
        return when (kind) {
            0 -> with(fragment) { this.viewModelFactory }
            else -> with(fragment) {
                viewModel.value.done = true
                viewModel.value.analytics.onParams(
                    AnalyticsEvent(name = ExdTransferAction.CONTINUE)
                )
                close()
                Unit
            }
        }
    }
}
