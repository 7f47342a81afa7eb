/*
 * Text callback for the partner-code screen. Kind 0 sets the loading flag and submits the code in
 * a coroutine. Any other kind clears errorState and ignores the code it receives.
 */
package auth.partnercode

import androidx.lifecycle.viewModelScope
import app.dispatchers.ThreadPoolDispatchers
import kotlinx.coroutines.launch
import app.coroutines4.CoroutineBlock
import viewmodel.PartnerCodeViewModel

class PartnerCodeCallback(
    val viewModel: PartnerCodeViewModel,
    val kind: Int,
) : (String) -> Any? {
    override fun invoke(code: String): Any? {
        when (kind) {
            // Kind 0 submits the code, kind 1 clears the shown error on input change
            0 -> {
                val state = viewModel.loadingState
                val loading = true
                state.m(null, loading)
                // The cast assumes the view model's dispatchers are ThreadPoolDispatchers; any
                // other implementation throws here before the coroutine starts. The launch does
                // not wait, so the callback returns while the work runs in viewModelScope.
                viewModel.viewModelScope.launch(
                    (viewModel.dispatchers as ThreadPoolDispatchers).computationDispatcher(),
                    block = CoroutineBlock(code, viewModel, null, 0),
                )
                return Unit
            }

            else -> {
                viewModel.errorState.l(null)
                return Unit
            }
        }
    }
}
