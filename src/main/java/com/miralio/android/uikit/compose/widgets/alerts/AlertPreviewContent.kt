/*
 * Renders an info-type Alert with placeholder title, description and two links, with progress
 * shown and every click handler left empty.
 */
package com.miralio.android.uikit.compose.widgets.alerts

import androidx.compose.runtime.Composable

import com.miralio.android.uikit.compose.utils.Link
import com.miralio.android.uikit.widgets.alerts.AlertType

object AlertPreviewContent {
    @Composable
    fun Content() {
        // Both links use empty lambdas, so calling Link.click() on either does nothing.
        Alert(
            description = "Description",
            onAction3ButtonClicked = {},
            progressVisible = true,
            secondaryLink = Link("Secondary Link", {}),
            tertiaryLink = Link("Link", {}),
            alertType = AlertType.Info(),
            title = "Title",
        )
    }
}
