/*
 * Renders the details screen as a Material 3 scaffold with a pinned top bar over a scrolling
 * column whose body is chosen by the screen state: the content layout, an error view with a retry
 * button, or shimmer placeholders. The scaffold's nestedScroll modifier passes the column's scroll
 * events to the top bar's scroll behavior. Every user action goes back up as a callback, and the
 * only state kept here is the remembered scroll and top bar state. The previews wrap the screen in
 * the theme with no-op callbacks for the error and loading states.
 */
package com.miralio.features.exd.impl.presentation.details.views.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.miralio.android.uikit.R as UiKitR
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.widgets.button.TextButton
import com.miralio.android.uikit.compose.widgets.shimmer.skeleton
import com.miralio.android.uikit.compose.widgets.topbar.TopBar
import com.miralio.android.uikit.compose.widgets.topbar.TopBarBackIcon
import com.miralio.android.uikit.compose.widgets.topbar.TopBarIcon
import com.miralio.android.uikit.compose.widgets.topbar.scaffold.ScaffoldTopBar
import com.miralio.android.uikit.utils.NessyTheme
import com.miralio.android.uikit.widgets.EmptyState
import com.miralio.commons.core.R as CommonsCoreR
import com.miralio.features.exd.impl.presentation.details.models.ContentExdDetailsScreenState
import com.miralio.features.exd.impl.presentation.details.models.ErrorExdDetailsScreenState
import com.miralio.features.exd.impl.presentation.details.models.ExdDetailsScreenState
import com.miralio.features.exd.impl.presentation.details.models.LoadingExdDetailsScreenState
import com.miralio.features.exd.impl.presentation.transactions.models.TransactionType

/**
 * Forwards each callback to the branch that uses it: onRefresh is reached only from the error
 * state, and the transfer, transactions and program callbacks only from the content state, while
 * isAboutVisible is read from whichever state is passed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExdDetailsScreen(
    state: ExdDetailsScreenState,
    onNavigationBack: () -> Unit,
    onCloseTransferInformation: () -> Unit,
    onRefresh: () -> Unit,
    onAboutClick: () -> Unit,
    onTransactionsClick: (TransactionType) -> Unit,
    onTransferClick: () -> Unit,
    onProgramClick: () -> Unit,
) {
    // The top bar state is remembered so the scroll behavior survives recomposition; pinned means
    // the bar stays in place while the content scrolls under it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    // In the column's modifier chain, verticalScroll comes before the paddings, so the scaffold
    // inset and the 16 dp side and bottom padding scroll along with the content. The background
    // also comes before the paddings, so it fills the padded area as well.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            DetailsTopBar(
                behavior = scrollBehavior,
                onNavigationBack = onNavigationBack,
                isAboutVisible = state.isAboutVisible,
                onAboutClick = onAboutClick
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(color = Colors.background.default)
                    .padding(innerPadding)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The content state is matched by type, while the error and loading states are
                // matched as single objects; any other state falls to the else branch and leaves
                // the column empty under the top bar.
                when (state) {
                    is ContentExdDetailsScreenState -> ContentExdDetailsScreen(
                        state = state,
                        onCloseTransferInformation = onCloseTransferInformation,
                        onTransactionsClick = onTransactionsClick,
                        onTransferClick = onTransferClick,
                        onProgramClick = onProgramClick,
                    )

                    // Retrying calls onRefresh, so the caller decides how to reload and which
                    // state to emit next.
                    ErrorExdDetailsScreenState -> ErrorContent(onRetry = onRefresh)
                    LoadingExdDetailsScreenState -> LoadingContent()
                    else -> Unit
                }
            }
        },
    )
}

/**
 * The info action icon is added only when isAboutVisible is true; otherwise the actions slot stays
 * empty and only the title and back icon show.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DetailsTopBar(
    behavior: TopAppBarScrollBehavior,
    onNavigationBack: () -> Unit,
    isAboutVisible: Boolean,
    onAboutClick: () -> Unit
) {
    // The bar is given the same default background color as the content column below it.
    ScaffoldTopBar(
        scrollBehavior = behavior,
        color = Colors.background.default,
        topBar = {
        TopBar(
            title = stringResource(id = com.miralio.features.exd.impl.R.string.feature_exd_summary_title),
            navigationIcon = {
                TopBarBackIcon(onClick = onNavigationBack)
            },
            actionsContent = {
                if (isAboutVisible)
                    TopBarIcon(
                        icon = UiKitR.drawable.uikit_icon_info_circle,
                        onClick = onAboutClick
                    )
            },
        )
    })
}

/**
 * Shows a generic try-later message with a retry button. The icon's contentDescription is null, so
 * accessibility services treat it as decorative.
 */
@Composable
private fun ErrorContent(onRetry: () -> Unit) {
    EmptyState(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        icon = {
            Image(
                painter = painterResource(id = UiKitR.drawable.uikit_icon_info_circle),
                contentDescription = null
            )
        },
        text = stringResource(id = CommonsCoreR.string.error_try_later_message),
        actions = {
            TextButton(
                text = stringResource(id = CommonsCoreR.string.button_retry),
                onClick = onRetry
            )
        }
    )
}

@Composable
private fun LoadingContent() {
    // Stacks three 32 dp placeholder bars with 16 dp between them, shortened by an end padding of
    // 0, 128 and 64 dp. For example, in the 360 dp preview the 32 dp of horizontal padding leaves
    // 328 dp, so the bars are 328, 200 and 264 dp wide.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Shimmer(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
        )
        Shimmer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 128.dp)
                .height(32.dp)
        )
        Shimmer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 64.dp)
                .height(32.dp)
        )
    }
}

/**
 * The Box has no children, so its size comes entirely from the caller's modifier, which is applied
 * before the paper background and the skeleton effect.
 */
@Composable
fun Shimmer(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(color = Colors.background.paper)
            .skeleton()
    )
}

/**
 * Shared preview host: it wraps the screen in the theme and supplies empty callbacks, so only the
 * state differs between previews.
 */
@Composable
private fun DetailsPreview(state: ExdDetailsScreenState) {
    NessyTheme {
        ExdDetailsScreen(
            state = state,
            onNavigationBack = { },
            onCloseTransferInformation = { },
            onRefresh = { },
            onAboutClick = { },
            onTransactionsClick = { },
            onTransferClick = { },
            onProgramClick = { },
        )
    }
}

@Composable
@Preview(
    heightDp = 300,
    showBackground = true,
    widthDp = 360
)
/**
 * Previews the error state at 360 by 300 dp.
 */
private fun ErrorStatePreview() {
    DetailsPreview(ErrorExdDetailsScreenState)
}

@Composable
@Preview(
    heightDp = 300,
    showBackground = true,
    widthDp = 360
)
/**
 * Previews the loading state at the same size, showing the three shimmer bars.
 */
private fun LoadingStatePreview() {
    DetailsPreview(LoadingExdDetailsScreenState)
}
