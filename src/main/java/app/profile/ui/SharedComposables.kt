/*
 * Builds the profile details screen: a scaffold with a collapsing top bar over content wrapped in
 * pull-to-refresh. NestedScrollSheet creates one scroll behavior, connects it to the Scaffold
 * through nested scrolling, and hands the same object to the top bar and title. Its collapsed
 * fraction both fades the large title and decides whether a pull may start. PullToRefreshContent
 * supplies screen.profile through LocalProfile to ProfileContent and lays the indicator over it. A
 * finished pull sends ProfileAction.Refresh through onAction, and screen.isRefreshing drives the
 * spinner.
 */
package app.profile.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.miralio.android.pa.R
import locals.LocalProfile
import scroll.CollapsingScrollBehavior
import scrollstate.rememberCollapsingScrollBehavior
import theme.AppTheme
import topbar.CollapsingTopBar
import typography.AppTypography

// Scale between the collapsed and the expanded title font sizes.
val ratio: Float = AppTypography.title.fontSize.value / AppTypography.largeTitle.fontSize.value

val UNSET_VALUE: Float = -42f

@Composable
fun PageScaffold(scrollBehavior: CollapsingScrollBehavior, onAction: (Any?) -> Unit) {
    CollapsingTopBar(
        containerColor = AppTheme.colors.surface.primary,
        navigationIcon = { BackNavigationButton(onAction) },
        title = { ProfileDetailsTitle(scrollBehavior) },
        scrollBehavior = scrollBehavior
    )
}

@Composable
fun ProfileDetailsTitle(scrollBehavior: CollapsingScrollBehavior) {
    val settings = stringResource(R.string.profile_details_title)

    val style = AppTypography.largeTitle
    val theme = AppTheme.colors.text.primary

    // The title's alpha is 1 minus the collapsed fraction, so it is opaque at 0, half visible at
    // 0.5 and invisible at 1. It is read inside the graphicsLayer block, so the fade is applied at
    // the layer stage.
    val modifier = Modifier
        .padding(
            start = 16.dp,
            end = 16.dp,
            bottom = 24.dp
        )
        .graphicsLayer { alpha = 1f - scrollBehavior.state.collapsedFraction }

    Text(
        text = settings,
        modifier = modifier,
        color = theme,
        style = style
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefreshContent(screen: TabProfileScreen, onAction: (Any?) -> Unit, modifier: Modifier, enabled: Boolean) {
    val refreshState = rememberPullToRefreshState()
    // This only emits the action; the spinner shows only when the caller reports
    // screen.isRefreshing as true.
    val onRefresh = { onAction(ProfileAction.Refresh) }

    Box(
        modifier = modifier.pullToRefresh(
            isRefreshing = screen.isRefreshing,
            state = refreshState,
            enabled = enabled,
            onRefresh = onRefresh
        )
    ) {
        // Only ProfileContent sees the provided profile. The indicator below is a sibling outside
        // this provider.
        CompositionLocalProvider(LocalProfile provides screen.profile) {
            ProfileContent(screen, onAction)
        }
        // It is drawn after the content in the Box, so it sits on top of it.
        RefreshIndicator(refreshState, screen.isRefreshing)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BoxScope.RefreshIndicator(state: PullToRefreshState, enabled: Boolean) {
    PullToRefreshDefaults.Indicator(
        state = state,
        isRefreshing = enabled,
        modifier = Modifier.align(Alignment.TopCenter),
        containerColor = AppTheme.colors.surface.primary,
        color = AppTheme.colors.accent.highlight
    )
}

@Composable
fun NestedScrollSheet(screen: TabProfileScreen, onAction: (Any?) -> Unit) {
    // This one behavior object feeds the Scaffold's nested scroll, the top bar and the title fade.
    // For example, a collapsed fraction of 0.2 already disables pull-to-refresh.
    val scrollBehavior = rememberCollapsingScrollBehavior()
    // Pull to refresh only works while the top bar is fully expanded and no refresh is running.
    val canRefresh = scrollBehavior.state.collapsedFraction <= 0f && !screen.isRefreshing

    // The Scaffold's padding is passed to the content so that it is laid out below the top bar.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { PageScaffold(scrollBehavior, onAction) },
        containerColor = AppTheme.colors.surface.primary
    ) { padding ->
        PullToRefreshContent(screen, onAction, Modifier.padding(padding), canRefresh)
    }
}
