/*
 * Lambda for the custom leverage screen: mode 0 returns the fragment's viewModelFactory, and any
 * other mode posts to requestLock, navigates back and returns Unit.
 */
package app.evririx.ui

import com.miralio.evririx.impl.presentation.custom.view.CustomLeverageFragment

class LeverageLambda(
    private val fragment: CustomLeverageFragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                return fragment.viewModelFactory
            }

            else -> {
                val viewModel = fragment.viewModel
                viewModel.requestLock.post(Unit)
                viewModel.router.navigator.back()
                Unit
            }
        }
    }
}
