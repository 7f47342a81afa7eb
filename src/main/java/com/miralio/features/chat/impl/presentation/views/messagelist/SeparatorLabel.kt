package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.widgets.divider.Divider

/**
 * The label in the style of TextLine, between two dividers that share the remaining width.
 */
@Composable
internal fun SeparatorLabel(text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Divider(modifier = Modifier.weight(1f))
        Text(
            text = text,
            color = Colors.text.secondary,
            style = NessyTypography.caption1,
            maxLines = 1,
        )
        Divider(modifier = Modifier.weight(1f))
    }
}
