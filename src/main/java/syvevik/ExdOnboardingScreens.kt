/*
 * Renders the loyalty summary screen from the view model's state as loyalty, rewards or loading
 * content. The join and dismiss callbacks are ViewModelAction instances remembered per view model,
 * so they stay the same across recompositions unless the view model changes.
 */
package syvevik

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import base.LocalViewModelFactory
import exdui.SeldeRioContent
import app.di.marker.ExdViewState
import app.di.marker.ExdViewStateLoading
import app.di.marker.Loyalty
import exdviewstate.Rewards
import loyaltysummary.SeldeRioSummaryViewModel
import rewardsui.ExdRewardsContent

@Composable
fun Screen(
    visible: Boolean,
    viewModel: SeldeRioSummaryViewModel = viewModel(factory = LocalViewModelFactory.current),
) {
    val uiState = viewModel.viewState.collectAsStateWithLifecycle()
    // While the screen is hidden, or while the collected value is null, the loading state is shown
    // instead of the latest state.
    val value = (if (visible) uiState.value else null) ?: ExdViewStateLoading
    StateContent(
        state = value,
        onJoinClick = remember(viewModel) {
            ViewModelAction(
                viewModel = viewModel,
                kind = 0,
            )
        },
        onDismiss = remember(viewModel) {
            ViewModelAction(
                viewModel = viewModel,
                kind = 1,
            )
        },
    )
}

@Composable
private fun StateContent(
    state: ExdViewState,
    onJoinClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    when (state) {
        is Loyalty -> SeldeRioContent(
            state,
            onJoinClick,
            onDismiss,
        )
        is Rewards -> ExdRewardsContent(state, onJoinClick)
        // Loading draws an empty spacer half a pixel high, converted to dp.
        ExdViewStateLoading -> Spacer(modifier = Modifier.height(with(LocalDensity.current) { 0.5f.toDp() }))
    }
}
