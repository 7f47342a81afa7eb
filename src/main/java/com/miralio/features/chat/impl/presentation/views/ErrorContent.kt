/*
 * Shows a centered error state for the chat feature from a Screen.Error: an icon, a title, a body
 * text and, only when the model carries a button label, a text button that calls onClickButton.
 * The title, the text and the button label are turned into strings through the current Android
 * context during composition.
 */
package com.miralio.features.chat.impl.presentation.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.miralio.android.uikit.R as UIKitR
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.widgets.button.TextButton
import com.miralio.features.chat.impl.presentation.models.Screen

@Composable
internal fun ErrorContent(
    content: Screen.Error,
    onClickButton: () -> Unit,
) {
    // Read once so that getString can resolve the title, the text and the button label from
    // Android resources.
    val context = LocalContext.current
    // Padding comes before fillMaxSize, so the box fills the available space while the centered
    // column stays 16.dp from each side.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(UIKitR.drawable.uikit_icon_world_x),
                contentDescription = "Error icon",
                tint = Colors.neutral.main,
            )
            Text(
                text = content.title.getString(context),
                modifier = Modifier.padding(top = 12.dp),
                color = Colors.text.primary,
                textAlign = TextAlign.Center,
                style = NessyTypography.h4,
            )
            // Only 2.dp below the title, so the title and the body text read as one block.
            Text(
                text = content.text.getString(context),
                modifier = Modifier.padding(top = 2.dp),
                color = Colors.text.primary,
                textAlign = TextAlign.Center,
                style = NessyTypography.body2,
            )

            // A null button leaves out both the 24.dp gap and the button, so the body text ends
            // the column.
            if (content.button != null) {
                Spacer(Modifier.height(24.dp))
                TextButton(
                    text = content.button.getString(context),
                    onClick = onClickButton,
                )
            }
        }
    }
}
