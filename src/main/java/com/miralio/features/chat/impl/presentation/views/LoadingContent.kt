/*
 * Shows a full-screen loading state for the chat: a 48 dp progress spinner above a centered label,
 * both stacked in a column placed in the middle of the available space.
 */
package com.miralio.features.chat.impl.presentation.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.widgets.progress.CircularProgress
import com.miralio.features.chat.impl.R

@Composable
internal fun LoadingContent() {
    // fillMaxSize makes the Box take all the space its parent allows, so Center alignment puts the
    // column in the middle of that area rather than at the top.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // spacedBy(12.dp) adds a fixed 12 dp gap between the spinner and the label, and
        // CenterHorizontally lines the narrower item up with the wider one.
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgress(
                modifier = Modifier.size(48.dp),
            )

            // The label comes from string resources, so it follows the device locale, and
            // TextAlign.Center keeps wrapped lines centered.
            Text(
                text = stringResource(R.string.chat_loading_label),
                style = NessyTypography.body2,
                textAlign = TextAlign.Center,
                color = Colors.text.primary
            )
        }
    }
}
