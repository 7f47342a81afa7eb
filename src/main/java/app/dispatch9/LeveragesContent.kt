/*
 * Draws the leverages screen: a toolbar with a back button above a scrolling column whose body
 * depends on the state. A Loading state shows a placeholder, and an ErrorHandler state goes to
 * ListContent along with both callbacks.
 */
package app.dispatch9

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.leverages.model.ErrorHandler
import app.leverages.model.LeveragesState
import app.ui.toolbar.BackButton
import app.ui.toolbar.ScreenToolbar
import com.miralio.android.pa.R

@Composable
fun LeveragesContent(
    state: LeveragesState,
    onAction: (LeveragesState) -> Unit,
    onEvent: (LeveragesState) -> Unit,
    onBack: () -> Unit,
){
    // Status-bar and navigation-bar padding keep the toolbar and content clear of the system bars.
    // Only the inner column scrolls, so the toolbar stays in place.
    Column(
        modifier = Modifier.fillMaxWidth().statusBarsPadding().navigationBarsPadding(),
    ) {

        ScreenToolbar(
            title = stringResource(id = R.string.leverages_view_title),
            navigationIcon = { BackButton(onClick = onBack) },
        )

        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 24.dp),
        ) {
            when(state) {
                LeveragesState.Loading -> {
                    LoadingPlaceholder()
                }
                is ErrorHandler -> {
                    // onAction and onEvent are passed through unchanged, so ListContent reports
                    // back with LeveragesState values.
                    ListContent(state = state, onAction = onAction, onEvent = onEvent)
                }
            }
        }
    }
}
