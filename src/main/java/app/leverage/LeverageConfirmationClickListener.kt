/*
 * Click listener for a confirmation bottom sheet: kind 0 emits Unit on the view model's events,
 * and any other kind acts on the view model's current options selection.
 */
package app.leverage

import android.view.View
import androidx.lifecycle.viewModelScope
import app.dispatchers.ThreadPoolDispatchers
import app.model3.Picking
import app.model3.Unchanged
import app.providers.LoadingState
import app.providers.LocaleProvider
import app.providers.ThemeProvider
import app.router.NavigationResult
import app.buffers.BranchedSuspendLambda
import com.miralio.evririx.impl.presentation.confirmation.view.EvriRixConfirmationBottomSheet
import kotlinx.coroutines.launch

internal class LeverageConfirmationClickListener(
    private val sheet: EvriRixConfirmationBottomSheet,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                sheet.viewModel.events.emit(Unit)
            }

            else -> {
                val viewModel = sheet.viewModel
                // An Unchanged selection starts confirmation in the background; a Picking
                // selection returns the chosen leverage under its result key; any other subtype
                // throws NoWhenBranchMatchedException.
                when (val selection = viewModel.options.selection) {
                    is Unchanged -> {
                        // The three state fields take their new values before the coroutine is
                        // launched, so they are already set when the background work starts.
                        viewModel.confirmState.value = LoadingState
                        viewModel.infoState.value = LocaleProvider
                        viewModel.warningState.value = ThemeProvider
                        viewModel.viewModelScope.launch(
                            (viewModel.dispatchers as ThreadPoolDispatchers).computationDispatcher(),
                            block = BranchedSuspendLambda(viewModel, null, 4),
                        )
                    }

                    is Picking -> {
                        // The result carries selectedLeverage as it stands at click time.
                        viewModel.router.router.setResult(
                            selection.resultKey,
                            NavigationResult(viewModel.selectedLeverage)
                        )
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
