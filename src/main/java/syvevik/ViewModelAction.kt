/*
 * Acts as a no-argument callback whose behavior depends on kind: 0 opens the EXD route through the
 * view model's router, and any other value clears source in Content states while leaving other
 * states unchanged.
 */
package syvevik

import app.wiring2.CallbackAdapter
import app.di.marker.Content
import kotlinx.coroutines.flow.update
import loyaltysummary.SeldeRioSummaryViewModel

internal class ViewModelAction(
    private val viewModel: SeldeRioSummaryViewModel,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val dependencies = viewModel.router
                dependencies.router.open("EXD", CallbackAdapter(21, dependencies))
            }
            else -> viewModel.uiState.update { state ->
                when (state) {
                    is Content -> state.copy(source = null)
                    else -> state
                }
            }
        }
    }
}
