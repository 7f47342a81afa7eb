/*
 * Full-screen overlay shown when camera permission is denied, with a close icon, a settings icon,
 * a title, an explanation and a button at the bottom. The caller handles both actions, and the
 * system back press goes to the same close callback as the top-bar icon.
 */
package com.miralio.features.chat.impl.presentation.views.overlay

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.utils.BoxPreview
import com.miralio.android.uikit.compose.utils.rememberInteractionSource
import com.miralio.android.uikit.compose.widgets.button.TextButton
import com.miralio.android.uikit.compose.widgets.commons.Icon
import com.miralio.android.uikit.compose.widgets.commons.Text
import com.miralio.android.uikit.compose.widgets.topbar.TopBarCloseIcon
import com.miralio.features.chat.impl.R

@Composable
internal fun CameraPermissionRationaleOverlay(
    onClickClose: () -> Unit,
    onClickButton: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // While the overlay is in composition, system back runs the close callback instead of leaving
    // the screen.
    BackHandler { onClickClose() }
    // The background comes before the system-bar paddings, so the paper colour fills behind the
    // status and navigation bars while the content stays inset.
    Column(
        modifier = modifier
            .fillMaxSize()
            .clickable(interactionSource = rememberInteractionSource(), indication = null) { }
            .background(Colors.background.paper)
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Adds an 8dp margin around the close icon.
        Box(modifier = Modifier.padding(8.dp)) {
            TopBarCloseIcon(onClickClose)
        }

        // The 80dp icon is centred, overriding the Column's start alignment for this one child.
        Icon(
            R.drawable.settings,
            Colors.text.primary,
            Modifier
                .size(80.dp)
                .align(Alignment.CenterHorizontally),
        )

        Text(
            R.string.chat_alert_camera_permission_denied_title,
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                .fillMaxWidth(),
            style = NessyTypography.h1,
            textAlign = TextAlign.Center,
        )

        Text(
            R.string.chat_alert_camera_permission_denied_text,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
        )

        // The weighted spacer takes all remaining height, which pushes the button to the bottom
        // edge above the navigation bar.
        Spacer(modifier = Modifier.weight(1f))

        // This button takes a resolved String, so the text is looked up with stringResource,
        // unlike Text above, which takes the resource id.
        TextButton(
            text = stringResource(R.string.chat_alert_camera_permission_denied_button),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            onClick = onClickButton,
        )
    }
}

/**
 * Shows the overlay inside BoxPreview with empty callbacks, so it renders without any caller.
 */
@Preview
@Composable
private fun CameraPermissionRationaleOverlayPreview() {
    BoxPreview {
        CameraPermissionRationaleOverlay(onClickClose = {}, onClickButton = {})
    }
}
