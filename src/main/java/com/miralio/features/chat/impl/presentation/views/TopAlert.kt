/*
 * Shows the chat's connection-status banner, with a cross-fade between states and nothing drawn
 * when the alert is null. Each non-null state becomes a full-width row. The row's colour comes
 * from the background extension, and it holds a 24 dp icon or spinner next to a message. The
 * success state calls onShowSuccess after three seconds, so the caller decides what follows.
 */
package com.miralio.features.chat.impl.presentation.views

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.R as UikitR
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.utils.ColumnPreview
import com.miralio.android.uikit.compose.widgets.progress.CircularProgress
import com.miralio.features.chat.impl.R
import com.miralio.features.chat.impl.presentation.models.TopAlert
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * AnimatedContent passes the target state to its lambda as it. During a fade the outgoing content
 * keeps drawing its old value, so the lambda must read it and not alert.
 */
@Composable
internal fun TopAlert(
    alert: TopAlert?,
    onShowSuccess: () -> Unit,
    modifier: Modifier = Modifier,
) = AnimatedContent(
    targetState = alert,
    modifier = modifier,
    transitionSpec = { fadeIn() togetherWith fadeOut() },
    label = "TopAlertTransition",
) {
    // A null state composes nothing, so switching from an alert to null fades the banner out to
    // empty space.
    if (it != null) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(it.background)
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This when is exhaustive over the four states. A new TopAlert state needs a branch
            // here and another in the background getter.
            when (it) {
                TopAlert.WarningWaitingForNetwork -> WarningWaitingForNetworkAlert()
                TopAlert.WarningConnecting -> WarningConnectingAlert()
                TopAlert.Success -> SuccessAlert(onShowSuccess)
                TopAlert.Error -> ErrorAlert()
            }
        }
    }
}

@Composable
private fun ErrorAlert() {
    Icon(
        modifier = Modifier.size(24.dp),
        painter = painterResource(UikitR.drawable.uikit_icon_alert_octagon),
        contentDescription = "Error alert icon",
        tint = Colors.error.brandedContent,
    )
    Text(
        text = stringResource(R.string.chat_alert_connection_disconnected),
        color = Colors.text.primary,
        style = NessyTypography.ui2,
    )
}

@Composable
private fun SuccessAlert(onShowSuccess: () -> Unit) {
    // The constant key runs the effect once each time SuccessAlert enters composition. If the
    // state changes before three seconds pass, the effect is cancelled and onShowSuccess is not
    // called. Showing Success again restarts the full delay.
    LaunchedEffect(true) {
        delay(3.seconds)
        onShowSuccess()
    }
    Icon(
        modifier = Modifier.size(24.dp),
        painter = painterResource(UikitR.drawable.uikit_icon_circle_check),
        contentDescription = "Success alert icon",
        tint = Colors.success.brandedContent,
    )
    Text(
        text = stringResource(R.string.chat_alert_connection_connected),
        color = Colors.text.primary,
        style = NessyTypography.ui2,
    )
}

@Preview
@Composable
private fun TopAlertPreview() = ColumnPreview {

}

@Composable
private fun WarningConnectingAlert() {
    // A spinner stands in for the icon, since this state is still in progress.
    CircularProgress(
        modifier = Modifier.size(24.dp),
    )
    Text(
        text = stringResource(R.string.chat_alert_connection_connecting),
        color = Colors.text.primary,
        style = NessyTypography.ui2,
    )
}

@Composable
private fun WarningWaitingForNetworkAlert() {
    // This waiting state reuses the connecting layout and differs only in its message.
    CircularProgress(
        modifier = Modifier.size(24.dp),
    )
    Text(
        text = stringResource(R.string.chat_alert_connection_waiting),
        color = Colors.text.primary,
        style = NessyTypography.ui2,
    )
}

private val TopAlert.background: Color
    /**
     * The getter is composable because it reads Colors during composition. Both warning states
     * share one background.
     */
    @Composable get() = when (this) {
        TopAlert.WarningWaitingForNetwork,
        TopAlert.WarningConnecting,
            -> Colors.warning.alert.background

        TopAlert.Success -> Colors.success.alert.background
        TopAlert.Error -> Colors.error.alert.background
    }
