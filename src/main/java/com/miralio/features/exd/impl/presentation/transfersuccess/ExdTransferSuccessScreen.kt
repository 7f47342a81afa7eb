/*
 * Draws a success confirmation layout: a full-width column holding a HandleRow, a large icon with
 * a centred title, two icon-and-text sections and one primary button. ExdTransferSuccessScreen is
 * the only non-private entry point. The private composables each draw one block and share no
 * state, so the caller's onContinue lambda is the only value passed down, and it reaches the
 * button unchanged. Vertical gaps are fixed: 16dp after the handle and 24dp between the later
 * blocks.
 */
package com.miralio.features.exd.impl.presentation.transfersuccess

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.R as UiKitR
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.utils.BoxPreview
import com.miralio.android.uikit.compose.widgets.button.TextButton
import com.miralio.android.uikit.compose.widgets.commons.Icon
import com.miralio.android.uikit.compose.widgets.commons.Text
import com.miralio.android.uikit.widgets.HandleRow
import com.miralio.android.uikit.widgets.buttons.TextButtonType
import com.miralio.features.exd.impl.R

@Composable
internal fun ExdTransferSuccessScreen(
    onContinue: () -> Unit
) {
    // The two padding calls stack: 16dp on the left and right plus 16dp at the bottom, with none
    // at the top, so the HandleRow starts at the top edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HandleRow(modifier = Modifier.fillMaxWidth())

        Spacer(Modifier.height(16.dp))

        TitleContent()

        Spacer(Modifier.height(24.dp))

        TextContent()

        Spacer(modifier = Modifier.height(24.dp))

        // The screen only forwards onContinue and has no click handling of its own.
        Buttons(onContinue = onContinue)
    }
}

@Composable
private fun TitleContent() {
    // spacedBy(16.dp) puts 16dp between the icon and the title without a Spacer.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This drawable comes from a different R class than the section icons, and at 80dp it is
        // larger than their 24dp.
        Icon(
            com.miralio.commons.uikit.ext.R.drawable.dot_ok,
            Colors.neutral.brandedContent,
            Modifier.size(80.dp)
        )

        Text(
            R.string.feature_exd_transfer_success_title,
            style = NessyTypography.h2,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun TextContent() {
    // The sections stack with 16dp between them, so another Section call adds one more row at the
    // same spacing.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Section(
            iconId = UiKitR.drawable.uikit_icon_percentage,
            titleId = R.string.feature_exd_transfer_success_section_1_title,
            descriptionId = R.string.feature_exd_transfer_success_section_1_description,
        )

        Section(
            iconId = UiKitR.drawable.uikit_icon_eye_exclamation,
            titleId = R.string.feature_exd_transfer_success_section_2_title,
            descriptionId = R.string.feature_exd_transfer_success_section_2_description,
        )
    }
}

/**
 * The resource annotations let lint flag a string id passed as the icon, or the reverse.
 */
@Composable
private fun Section(
    @DrawableRes iconId: Int,
    @StringRes titleId: Int,
    @StringRes descriptionId: Int,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            iconId,
            Colors.neutral.brandedContent,
            Modifier.size(24.dp)
        )

        // After the 24dp icon and the 8dp gap, fillMaxWidth takes only the width left in the Row.
        // Long text therefore wraps beside the icon, and Alignment.Start left-aligns it, unlike
        // the centred title above.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                titleId,
                style = NessyTypography.h4,
            )

            Text(
                descriptionId,
                style = NessyTypography.body2,
            )
        }
    }
}

@Composable
private fun Buttons(
    onContinue: () -> Unit,
) {
    // The button label reuses the string resource feature_exd_welcome_continue.
    TextButton(
        text = stringResource(id = R.string.feature_exd_welcome_continue),
        type = TextButtonType.PRIMARY,
        onClick = onContinue,
        modifier = Modifier.fillMaxWidth()
    )
}

@Preview
@Composable
private fun PreviewExdTransferSuccessScreen() {
    BoxPreview {
        // A no-op lambda lets the screen render inside BoxPreview without any caller.
        ExdTransferSuccessScreen(
            onContinue = {}
        )
    }
}
