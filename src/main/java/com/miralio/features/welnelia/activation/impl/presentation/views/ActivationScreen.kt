/*
 * Renders the activation flow's full-screen content in Compose. ActivationScreen picks a layout
 * from the runtime type of the screen model and forwards the caller's modifier and click callbacks
 * unchanged. CommonActivationScreen draws the model's icon, title and text, a promo image and one
 * or two buttons. FailureActivationScreen draws a fixed error message from this module's resources
 * with a single button. Both put a close icon at the top-start corner over the paper background,
 * and no state is kept here: clicks go back to the caller through the lambdas.
 */
package com.miralio.features.welnelia.activation.impl.presentation.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.utils.BoxPreview
import com.miralio.android.uikit.compose.widgets.button.TextButton
import com.miralio.android.uikit.compose.widgets.commons.Icon
import com.miralio.android.uikit.compose.widgets.commons.Text
import com.miralio.android.uikit.compose.widgets.topbar.TopBarCloseIcon
import com.miralio.android.uikit.widgets.buttons.TextButtonSize
import com.miralio.android.uikit.widgets.buttons.TextButtonType
import com.miralio.features.welnelia.activation.impl.R
import com.miralio.features.welnelia.activation.impl.presentation.models.ActivationScreen

/**
 * Only the Common branch receives onClickSecondaryButton, because the failure layout has no second
 * button.
 */
@Composable
internal fun ActivationScreen(
    screen: ActivationScreen,
    modifier: Modifier = Modifier,
    onClickClose: () -> Unit,
    onClickPrimaryButton: () -> Unit,
    onClickSecondaryButton: () -> Unit
) {
    // A screen value that is neither Common nor Failure falls into the else branch and draws
    // nothing, so the caller's modifier goes unused.
    when (screen) {
        is ActivationScreen.Common -> CommonActivationScreen(
            modifier = modifier,
            screen = screen,
            onClickClose = onClickClose,
            onClickPrimaryButton = onClickPrimaryButton,
            onClickSecondaryButton = onClickSecondaryButton
        )

        // The failure screen is laid out with the caller's modifier
        is ActivationScreen.Failure -> FailureActivationScreen(
            modifier = modifier,
            onClickClose = onClickClose,
            onClickPrimaryButton = onClickPrimaryButton
        )

        else -> {
        }
    }
}

/**
 * Design-time preview only; the empty lambdas make every tap do nothing.
 */
@Preview
@Composable
private fun ActivationScreenPreview() {
    BoxPreview {
        // ActivationScreen is called with whatever screen value the provider hands to the content
        // lambda.
        ActivationScreenPreviewProvider(
            content = { screen ->
                ActivationScreen(
                    screen = screen,
                    onClickClose = {},
                    onClickPrimaryButton = {},
                    onClickSecondaryButton = {}
                )
            }
        )
    }
}

/**
 * Lays out a Common model from top to bottom: close icon, model icon, title and body text, then a
 * weighted spacer that pushes the promo image and the buttons down.
 */
@Composable
internal fun CommonActivationScreen(
    screen: ActivationScreen.Common,
    modifier: Modifier = Modifier,
    onClickClose: () -> Unit,
    onClickPrimaryButton: () -> Unit,
    onClickSecondaryButton: () -> Unit
) {
    // The background comes before the inset padding, so the paper colour extends under the system
    // bars while the content stays inside them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Colors.background.paper)
            .systemBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // align(Start) overrides the column's centred alignment for this child only, so the close
        // icon sits at the start edge while everything below stays centred.
        Box(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            TopBarCloseIcon(onClick = onClickClose)
        }

        Icon(
            iconRes = screen.icon,
            tint = Colors.text.primary
        )

        Text(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp
            ),
            style = NessyTypography.h1,
            text = screen.title,
            textAlign = TextAlign.Center
        )

        Text(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            ),
            style = NessyTypography.body2,
            text = screen.text,
            textAlign = TextAlign.Center
        )

        // Takes the vertical space left after the other children are measured. With a bounded
        // column height this anchors the promo image and buttons at the bottom; if the content is
        // taller, it shrinks to zero.
        Spacer(modifier = Modifier.weight(1f))

        // Color.Unspecified keeps the drawable's own colours instead of tinting it like the icon
        // above.
        Icon(
            modifier = Modifier.padding(horizontal = 16.dp),
            iconRes = R.drawable.activation_promo,
            tint = Color.Unspecified
        )

        // Padding is applied before fillMaxWidth, so the button is 32dp narrower than the column.
        // For example, a 360dp column gives a 328dp button.
        TextButton(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp,
                    bottom = 8.dp
                )
                .fillMaxWidth(),
            text = stringResource(screen.primaryButton),
            onClick = onClickPrimaryButton
        )

        // A secondaryButton of 0 means there is no label resource, so the tertiary button and its
        // stringResource call are skipped. When it is shown, the gap from the primary button is
        // its 8dp bottom padding plus this 4dp top padding, 12dp in all.
        if (screen.secondaryButton != 0) {
            TextButton(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 4.dp,
                        end = 16.dp
                    )
                    .fillMaxWidth(),
                type = TextButtonType.TERTIARY,
                size = TextButtonSize.SMALL,
                text = stringResource(screen.secondaryButton),
                onClick = onClickSecondaryButton
            )
        }
    }
}

/**
 * Shows a fixed error layout that takes no model; its texts and button label come straight from
 * this module's resources.
 */
@Composable
internal fun FailureActivationScreen(
    modifier: Modifier = Modifier,
    onClickClose: () -> Unit,
    onClickPrimaryButton: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Colors.background.paper)
            .systemBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            TopBarCloseIcon(onClick = onClickClose)
        }

        // This spacer and the one below each have weight 1f, so they split the leftover height
        // equally and centre the icon and texts between the close icon and the button.
        Spacer(modifier = Modifier.weight(1f))

        Icon(
            modifier = Modifier.size(48.dp),
            iconRes = com.miralio.android.uikit.R.drawable.uikit_icon_exclamation_circle,
            tint = Colors.sell.main
        )

        // The resource id is passed directly to text here, whereas the button label below goes
        // through stringResource.
        Text(
            modifier = Modifier.padding(
                horizontal = 20.dp,
                vertical = 8.dp
            ),
            style = NessyTypography.h2,
            text = R.string.verificator_activation_failure_title,
            textAlign = TextAlign.Center
        )

        Text(
            modifier = Modifier.padding(horizontal = 20.dp),
            style = NessyTypography.body2,
            text = R.string.verificator_activation_failure_text,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.weight(1f))

        // No top padding is set; the weighted spacer above provides the gap to the message.
        TextButton(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 8.dp
                )
                .fillMaxWidth(),
            text = stringResource(R.string.verificator_activation_failure_button),
            onClick = onClickPrimaryButton
        )
    }
}
