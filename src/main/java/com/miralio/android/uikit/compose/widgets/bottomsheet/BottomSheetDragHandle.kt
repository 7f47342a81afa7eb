/*
 * Draws the drag handle of a bottom sheet as a 36 by 4 dp bar filled with the theme's light
 * divider color, with 10 dp of empty space above and below it.
 */
package com.miralio.android.uikit.compose.widgets.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.Colors

internal object BottomSheetDragHandle {
    @Composable
    fun drawDragHandle() {
        Box(
            modifier =
                Modifier
                    .padding(vertical = 10.dp)
                    .size(width = 36.dp, height = 4.dp)
                    .background(Colors.other.dividerLight, shape = RoundedCornerShape(100.dp)),
        )
    }
}
