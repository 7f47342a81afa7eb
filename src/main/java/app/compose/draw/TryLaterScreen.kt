/*
 * Builds the summary screen as a Scaffold whose top bar and content share one scroll behavior, one
 * collapsing top bar state and one haze state, all remembered here. The Scaffold's nested scroll
 * connection passes content scrolling into the scroll behavior, which lets the top bar collapse.
 * The top bar and the content both send their actions to the same onAction callback. A separate
 * error message shows a retry button that forwards its action to that kind of callback.
 */
package app.compose.draw

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.campaigns.model.ScreenAction
import app.campaigns.model.ScreenStateContract
import theme.host.ThemeHost
import app.topbar.rememberCollapseScrollBehavior
import app.topbar.rememberCollapsingTopBarState
import app.topbar.rememberTopBarScrollState
import app.ui.message.MessageView
import com.miralio.android.pa.R
import dev.chrisbanes.haze.rememberHazeState

@Composable
fun showErrorMessage(
	onAction: (ScreenAction) -> Unit,
) {
	// Stretched to full width and padded 24 dp from the top, with the retry button passing its
	// actions straight to onAction.
	MessageView(
		modifier = Modifier
			.fillMaxWidth()
			.padding(top = 24.dp),
		image = { ErrorImage() },
		message = stringResource(R.string.error_try_later_message),
		action = { RetryButton(onAction = onAction) },
	)
}

/**
 * With the default onAction, actions from the top bar and the content are dropped.
 */
@Composable
fun SummaryScreen(
	state: ScreenStateContract,
	onAction: (ScreenAction) -> Unit = {},
) {
	val scrollBehavior = rememberCollapseScrollBehavior(rememberTopBarScrollState())
	val collapsingTopBarState = rememberCollapsingTopBarState()
	// Blur is only enabled on API 33 and above
	val hazeState = rememberHazeState(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
	val backgroundColor =
		ThemeHost.colors.background.primary
	// Keeps the Scaffold clear of the navigation bar.
	Scaffold(
		modifier = Modifier
			.composed { navigationBarsPadding() }
			.background(ThemeHost.colors.background.primary)
			.nestedScroll(scrollBehavior.nestedScrollConnection),
		topBar = {
			SummaryTopBar(
				state = state,
				scrollBehavior = scrollBehavior,
				collapsingTopBarState = collapsingTopBarState,
				hazeState = hazeState,
				onAction = onAction,
			)
		},
		containerColor = backgroundColor,
		content = {
			SummaryContent(
				state = state,
				collapsingTopBarState = collapsingTopBarState,
				hazeState = hazeState,
				onAction = onAction,
			)
		},
	)
}
