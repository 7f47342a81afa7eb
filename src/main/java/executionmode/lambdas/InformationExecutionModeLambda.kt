package executionmode.lambdas

import com.miralio.features.account.executionmode.impl.presetation.information.fragments.InformationExecutionModeFragment
import app.ui.tooltip.ExecutionTypeTooltipTracker

// Kind-switched lambda: kind 0 returns the fragment's viewModelFactory, any other kind
// closes through the view model's router.
internal class InformationExecutionModeLambda(
    private val fragment: InformationExecutionModeFragment,
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Kind 0 returns the factory without reading fragment.viewModel.
        if (kind == 0) {
            return fragment.viewModelFactory
        }
        (fragment.viewModel.value as ExecutionTypeTooltipTracker).router.current().close()
        // The close branch returns Unit so both kinds satisfy the Any? result.
        return Unit
    }
}
