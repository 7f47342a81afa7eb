/*
 * Runs one of two actions chosen by selector: 0 returns the fragment's viewModelFactory, and any
 * other value calls onClose on the fragment's view model and returns Unit.
 */
package app.valriro

import com.miralio.valriro.impl.presentation.hmr.FlexibleHmrValriRoFragment

class HmrFragmentAction(
    private val currentFragment: FlexibleHmrValriRoFragment,
    private val selector: Int  // 0 or other
) : () -> Any? {

    override fun invoke(): Any? {
        return when (selector) {
            0 -> when {
                else -> currentFragment.viewModelFactory
            }
            else -> {
                currentFragment.viewModel.value.onClose()
            }
        }
    }
}
