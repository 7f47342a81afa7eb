/*
 * Draws SeparatorLabel with the same text at four fixed widths, from 80 to 200 dp, so its layout
 * can be checked as the available space grows.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SeparatorLabelPreviewContent {

    @Composable
    fun render() {
        SeparatorLabel(
            text = "Text",
            modifier = Modifier.width(80.dp)
        )
        // This label is one dp wider than the one above, so the two differ by a single dp.
        SeparatorLabel(
            text = "Text",
            modifier = Modifier.width(81.dp)
        )
        SeparatorLabel(
            text = "Text",
            modifier = Modifier.width(120.dp)
        )
        SeparatorLabel(
            text = "Text",
            modifier = Modifier.width(200.dp)
        )
    }
}
