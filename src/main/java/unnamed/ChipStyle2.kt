package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/**
 * The measurements the compose Chip draws with: padding, text style and shape for one size and
 * icon set.
 */
@Immutable
data class ChipStyle2(
    val paddingValues: PaddingValues,
    val textStyle: TextStyle,
    val shape: Shape,
)
