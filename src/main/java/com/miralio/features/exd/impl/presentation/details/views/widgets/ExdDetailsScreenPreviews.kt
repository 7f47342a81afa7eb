/*
 * Previews the shared empty-state icon with the alert triangle drawable on the neutral
 * branded-content background, so that combination can be checked on its own.
 */
package com.miralio.features.exd.impl.presentation.details.views.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.miralio.android.uikit.R
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.widgets.EmptyStateIcon

@Composable
@Preview
internal fun renderEmptyStateIcon() {
    EmptyStateIcon(
        painterResId = R.drawable.uikit_icon_alert_triangle,
        backgroundColor = Colors.neutral.brandedContent,
    )
}
