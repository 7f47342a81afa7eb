/*
 * Handles clicks on the custom leverage screen through the fragment's viewModel and binding. Mode
 * 0 opens the leverages info screen, and mode 1 focuses the leverage input and shows the keyboard.
 * Any other mode confirms the entered leverage.
 */
package app.evririx.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import app.evririx.databinding.CustomLeverageBinding
import app.compose5.UiHelpers
import app.lambda.LayoutParamsCreator
import app.model3.Idle
import app.model3.Picking
import app.theme5.showKeyboard
import com.miralio.evririx.impl.presentation.custom.view.CustomLeverageFragment
import kotlinx.coroutines.launch
import leverage2.LeverageConfirmJob

class LeverageClickListener(
    private val fragment: CustomLeverageFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                // Posts to requestLock before navigating, as the back action in LeverageLambda
                // also does.
                viewModel.requestLock.post(Unit)
                viewModel.router.navigator.navigate(UiHelpers.transitionYName("LEVERAGES_INFO_KEY"), LayoutParamsCreator(20))
                return
            }

            1 -> {
                val leverageInputBinding = (fragment.requireBinding() as CustomLeverageBinding).leverageView
                leverageInputBinding.requestFocus()
                val leverageInput = (fragment.requireBinding() as CustomLeverageBinding).leverageView
                showKeyboard(leverageInput)
                return
            }

            else -> {
                val viewModel = fragment.viewModel
                // An invalid leverage makes this click do nothing.
                if (viewModel.isValidLeverage()) {
                    val mode = viewModel.options.mode
                    // Idle and Picking each launch LeverageConfirmJob, with 0 and 1 respectively;
                    // any other mode type throws NoWhenBranchMatchedException.
                    if (mode is Idle) {
                        viewModel.viewModelScope.launch(block = LeverageConfirmJob(viewModel, null, 0))
                        return
                    }

                    if (mode !is Picking) {
                        throw NoWhenBranchMatchedException()
                    }
                    viewModel.viewModelScope.launch(block = LeverageConfirmJob(viewModel, null, 1))
                }
                return
            }
        }
    }
}
