package swapfree.lambdas

import com.miralio.valriro.impl.presentation.swapfree.views.fragments.SwapFreeFlowFragment

/**
 * Zero-arg body selected by [index]: 0 returns the view model factory,
 * any other value calls `updateVideoIntro(true)` on the view model.
 */
class SwapFreeFlowFragmentLambda(
    private val fragment: SwapFreeFlowFragment,
    private val index: Int,
) : Function0<Any> {
    /**
     * Indexes other than 0 all run the intro update, so any new case must go before else.
     */
    override fun invoke(): Any = when (index) {
        0 -> fragment.viewModelFactory
        else -> {
            // Unit keeps this branch within the shared Any result.
            fragment.viewModel.updateVideoIntro(true)
            Unit
        }
    }
}
