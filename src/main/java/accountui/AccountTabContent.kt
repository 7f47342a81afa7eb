/*
 * Lays out the account tab: a full-screen column with the top app bar at the top, then a box that
 * fills the rest of the screen. Inside the box, a scrolling column holds the header and the
 * options. The action button is aligned to the bottom of the box, so it floats over the scrolling
 * content. The options and the button come from the state, and the callbacks are passed straight
 * through to them.
 */
package accountui

import accountbutton.AccountActionButton
import accountheader.AccountHeader
import accountoptions.AccountOptions
import accountscreen.AccountScreenState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import theme.AppTheme
import topbar.AccountTopAppBar

@Composable
fun AccountTabContent(
    state: AccountScreenState,
    onBackClick: () -> Unit,
    onButtonClick: () -> Unit,
    onFirstOptionClick: () -> Unit,
    onSecondOptionClick: () -> Unit,
) {
    // The background is painted with the theme's primary background color over the whole screen.
    Column(
        Modifier
            .fillMaxSize()
            .background(AppTheme.colors().background.primary, RectangleShape)
    ) {
        // statusBarsPadding keeps the bar below the system status bar.
        AccountTopAppBar(
            onBackClick,
            Modifier
                .fillMaxWidth()
                .statusBarsPadding()
        )
        // A Box is used so the action button can overlap the scroll area.
        Box(Modifier.fillMaxSize()) {
            Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                AccountHeader(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                )
                // The 64dp bottom padding lets the last option scroll clear of the button that
                // floats over it.
                AccountOptions(
                    state.options,
                    onFirstOptionClick,
                    onSecondOptionClick,
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 64.dp)
                )
            }
            // navigationBarsPadding comes after the 12dp padding, so the button sits 12dp above
            // the navigation bar inset.
            AccountActionButton(
                state.button,
                onButtonClick,
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
            )
        }
    }
}
