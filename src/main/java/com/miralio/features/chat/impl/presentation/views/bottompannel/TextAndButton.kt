/*
 * Renders one chat bottom-panel state as a top-aligned column: the state's message text centred
 * across the width, then a secondary button only when the state supplies a button label. Both
 * strings are resolved against the current Android context, and the button forwards taps to the
 * caller's onClick.
 */
package com.miralio.features.chat.impl.presentation.views.bottompannel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.miralio.android.uikit.compose.utils.ColumnPreview
import com.miralio.android.uikit.compose.widgets.button.TextButton
import com.miralio.android.uikit.widgets.buttons.TextButtonType
import com.miralio.features.chat.impl.presentation.models.BottomPanel

@Composable
@Suppress("FunctionMaxLength")
internal fun TextAndButton(
    state: BottomPanel.TextAndButton,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Read once so the message and the button label both resolve through getString with the
        // same context.
        val context = LocalContext.current

        // fillMaxWidth lets TextAlign.Center centre the text across the whole panel rather than
        // within the text's own width.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = state.text.getString(context),
            textAlign = TextAlign.Center,
        )

        // With a null button neither the 12dp spacer nor the button is drawn, so onClick can never
        // fire.
        state.button?.let { button ->
            Spacer(modifier = Modifier.height(12.dp))

            TextButton(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                text = button.getString(context),
                type = TextButtonType.SECONDARY,
                onClick = onClick,
            )
        }
    }
}

@Preview
@Composable
@Suppress("FunctionMaxLength")
private fun TextAndButtonLayoutPreview() {
    ColumnPreview {}
}
