/*
 * Provides two rounded, colour-filled containers: ContentSurface stacks its children in a Column,
 * and ContentContainer lays them out in a Row. Both clip to an 8 dp rounded rectangle, paint the
 * background in the same shape, and only then apply contentModifier. So the caller's outer
 * modifier sizes the box, while contentModifier, such as padding, acts inside the painted area.
 */
package app.flow.coroutines

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.host.ThemeHost

object ContentLayouts {

    /**
     * The radius in dp is shared by the clip and the background of both containers, so their
     * outlines match.
     */
    const val CornerRadius = 8f

    /**
     * The default colour is read from ThemeHost during composition, so it follows the current
     * theme. Arrangement and alignment default to top-start.
     */
    @Composable
    fun ContentSurface(
        modifier : Modifier = Modifier,
        contentModifier : Modifier = Modifier,
        verticalArrangement : Arrangement.Vertical = Arrangement.Top,
        horizontalAlignment : Alignment.Horizontal = Alignment.Start,
        color : Color = ThemeHost.currentThemedColors().surface.primary,
        content : @Composable ColumnScope.() -> Unit
    ) {
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(CornerRadius.dp))
                .background(color, RoundedCornerShape(CornerRadius.dp))
                .then(contentModifier),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            content = content
        )
    }

    /**
     * Unlike ContentSurface, the modifiers, horizontal arrangement and colour have no defaults, so
     * every caller must supply them.
     */
    @Composable
    fun ContentContainer(
        modifier : Modifier,
        contentModifier : Modifier,
        horizontalArrangement : Arrangement.Horizontal,
        verticalAlignment : Alignment.Vertical = Alignment.Top,
        color : Color,
        content : @Composable RowScope.() -> Unit
    ) {
        Row(
            modifier = modifier
                .clip(RoundedCornerShape(CornerRadius.dp))
                .background(color, RoundedCornerShape(CornerRadius.dp))
                .then(contentModifier),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
            content = content
        )
    }
}
