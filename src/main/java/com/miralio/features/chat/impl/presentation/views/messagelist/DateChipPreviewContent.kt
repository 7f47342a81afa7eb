/*
 * Draws DateChip three times: one label with transparent off and then on, and a second label with
 * it on, so both settings and both labels can be compared.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.runtime.Composable

internal object DateChipPreviewContent {

    @Composable
    fun render() {
        DateChip(
            formattedDate = "15 January",
            transparent = false
        )
        DateChip(
            formattedDate = "15 January",
            transparent = true
        )
        DateChip(
            formattedDate = "Today",
            transparent = true
        )
    }
}
