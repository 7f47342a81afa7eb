/*
 * Builds the stateless welcome screen in Compose: a top bar with a close action, then a padded
 * column with a logo, a title, two description paragraphs and two full-width buttons. The caller
 * owns all state and behaviour. It passes in ExdWelcomeScreenState, of which only isAboutLoading
 * is read, plus three click callbacks. Each callback defaults to an empty lambda, so omitted
 * actions do nothing. A private preview renders the screen with a default state.
 */
package com.miralio.features.exd.impl.presentation.welcome.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.utils.BoxPreview
import com.miralio.android.uikit.compose.widgets.button.TextButton
import com.miralio.android.uikit.compose.widgets.topbar.TopBar
import com.miralio.android.uikit.compose.widgets.topbar.TopBarCloseIcon
import com.miralio.android.uikit.widgets.buttons.TextButtonType
import com.miralio.features.exd.impl.R
import com.miralio.features.exd.impl.presentation.welcome.models.ExdWelcomeScreenState

@Composable
fun ExdWelcomeScreen(
    state: ExdWelcomeScreenState,
    onCloseClick: () -> Unit = {},
    onContinueClick: () -> Unit = {},
    onLearnMoreClick: () -> Unit = {}
) {

    Column {
        // The empty title leaves the bar showing only the close icon, which forwards taps to
        // onCloseClick.
        TopBar(
            title = "",
            actionsContent = {
                TopBarCloseIcon(
                    onClick = onCloseClick
                )
            }
        )

        // fillMaxSize gives the column the full remaining height, so the weighted logo has space
        // to take. spacedBy inserts 16dp between every pair of children, with 16dp side and bottom
        // padding around them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            // weight(1f) gives the logo the height left after the texts and buttons are measured,
            // so on short screens the logo is what shrinks. sizeIn caps it at 270dp in each
            // direction, and it is centred horizontally.
            Logo(
                modifier = Modifier
                    .weight(1f)
                    .sizeIn(maxWidth = 270.dp, maxHeight = 270.dp)
                    .align(Alignment.CenterHorizontally),
            )

            Text(
                text = stringResource(R.string.feature_exd_welcome_title),
                color = Colors.text.primary,
                style = NessyTypography.h2
            )

            Text(
                text = stringResource(R.string.feature_exd_welcome_description_1),
                color = Colors.text.primary,
                style = NessyTypography.body1
            )

            Text(
                text = stringResource(R.string.feature_exd_welcome_description_2),
                color = Colors.text.primary,
                style = NessyTypography.body1
            )

            // The secondary button's loading flag comes straight from state.isAboutLoading, so the
            // caller decides when it shows as loading.
            TextButton(
                text = stringResource(R.string.feature_exd_welcome_learn_more),
                modifier = Modifier.fillMaxWidth(),
                type = TextButtonType.SECONDARY,
                loading = state.isAboutLoading,
                onClick = onLearnMoreClick
            )

            // The continue button uses the default button type and has no loading flag.
            TextButton(
                text = stringResource(R.string.feature_exd_welcome_continue),
                modifier = Modifier.fillMaxWidth(),
                onClick = onContinueClick
            )
        }
    }
}

/**
 * The modifier is passed straight through, so the caller controls the logo's size and alignment.
 */
@Composable
private fun Logo(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.feature_exd_welcome_screen),
        modifier = modifier,
        contentDescription = "Logo"
    )
}

/**
 * Uses the default state and no callbacks, so the preview's buttons do nothing.
 */
@Preview
@Composable
private fun ExdWelcomeScreenPreview() {
    BoxPreview(
        modifier = Modifier.fillMaxSize()
    ) {
        ExdWelcomeScreen(
            state = ExdWelcomeScreenState()
        )
    }
}
