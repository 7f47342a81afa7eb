/*
 * Lays out the push OTP self-activation screen in Compose. A top bar with a back button sits above
 * a scrolling column holding a title, subtitle, promo image, note, security-settings link and
 * confirm button. It keeps no state: the three callbacks go unchanged to the back icon, the link
 * and the button, so the caller owns every action. Colors are read from ThemeHost during
 * composition.
 */
package app.ui.selfactivation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose5.stringRes
import app.typography.TextStyles
import app.ui.button.PrimaryButton
import app.ui.compose.Text
import app.ui.modifier.clickableWithAlphaIndication
import app.ui.spacing.sectionSpacing
import app.ui.toolbar.AppTopBar
import app.ui.toolbar.BackNavigationIcon
import com.miralio.android.pa.R
import theme.host.ThemeHost
import unnamed.renderTextWithStyle

/**
 * Public entry point; it only forwards its callbacks to the private Column below.
 */
@Composable
fun SelfActivationContent(
    onBackClick: () -> Unit,
    onSecurityClick: () -> Unit,
    onConfirmClick: () -> Unit
) {
    Column(
        onBackClick = onBackClick,
        onSecurityClick = onSecurityClick,
        onConfirmClick = onConfirmClick
    )
}

/**
 * This private Column shadows the Compose layout name within this file, which is why the layouts
 * inside are called by their fully qualified androidx name.
 */
@Composable
private fun Column(
    onBackClick: () -> Unit,
    onSecurityClick: () -> Unit,
    onConfirmClick: () -> Unit
) {
    // The outer column fills the screen, paints the primary background and adds padding for the
    // navigation bar so the button is not drawn beneath it.
    androidx.compose.foundation.layout.Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ThemeHost.currentThemedColors().backgrounds.primary)
            .navigationBarsPadding()
    ) {

        // The title is empty, so the bar carries only the back icon.
        AppTopBar(
            title = "",
            modifier = Modifier.fillMaxWidth(),
            navigationIcon = {
                BackNavigationIcon(onClick = onBackClick)
            }
        )

        // Only this inner column scrolls, so the top bar stays fixed while taller content scrolls
        // beneath it.
        androidx.compose.foundation.layout.Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {

            Text(
                text = stringRes(R.string.push_otp_self_activation_title),
                style = TextStyles.headline,
                textAlign = TextAlign.Center,
                color = ThemeHost.currentThemedColors().texts.primary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )

            // This is a fixed 24 dp gap between title and subtitle, unlike the sectionSpacing gaps
            // used between later sections.
            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringRes(R.string.push_otp_self_activation_subtitle),
                style = TextStyles.body,
                textAlign = TextAlign.Center,
                color = ThemeHost.currentThemedColors().texts.primary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )

            Spacer(modifier = Modifier.sectionSpacing())

            // Draws the self_activation_promo drawable with Color.Unspecified passed as tint;
            // align centers it horizontally, which works because this call is inside the column's
            // scope.
            renderTextWithStyle(
                R.drawable.self_activation_promo,
                tint = Color.Unspecified,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
            )

            Spacer(modifier = Modifier.sectionSpacing())

            Text(
                text = stringRes(R.string.push_otp_self_activation_note),
                color = ThemeHost.currentThemedColors().texts.primary,
                style = TextStyles.caption,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )

            // The link is sized to its text and centered. The 4 dp padding comes after the
            // clickable modifier, so it falls inside the tap area and enlarges the touch target.
            Text(
                text = stringRes(R.string.push_otp_self_activation_security_settings),
                style = TextStyles.body,
                textAlign = TextAlign.Center,
                color = ThemeHost.currentThemedColors().accents.link,
                modifier = Modifier
                    .clickableWithAlphaIndication(onClick = onSecurityClick)
                    .align(Alignment.CenterHorizontally)
                    .padding(4.dp)
            )

            Spacer(modifier = Modifier.sectionSpacing())

            // The two padding calls add 16 dp on both sides and then another 16 dp below, keeping
            // the button off the bottom edge.
            PrimaryButton(
                text = stringRes(R.string.push_otp_self_activation_button),
                onClick = onConfirmClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
            )
        }
    }
}
