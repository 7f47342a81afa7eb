package swapfree.lambdas

import com.miralio.valriro.impl.presentation.swapfree.views.fragments.SwapFreeInformationFragment
import app.crypto2.FragmentUtils

/**
 * Zero-arg body selected by [index]: 0 triggers a back press, 1 calls the
 * view model, any other value returns the view model factory.
 */
class SwapFreeInformationLambda(
    private val fragment: SwapFreeInformationFragment,
    private val index: Int,
) : Function0<Any> {
    /**
     * Indexes 0 and 1 run actions and return Unit. Every other index, including negatives, yields
     * the factory.
     */
    override fun invoke(): Any = when (index) {
        0 -> {
            FragmentUtils.triggerBackPress(fragment)
            Unit
        }
        1 -> {
            fragment.viewModel.proceed()
            Unit
        }
        else -> fragment.viewModelFactory
    }
}
