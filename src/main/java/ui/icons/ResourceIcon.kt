/*
 * Draws a drawable resource as an untinted Image with the given modifier and no content
 * description.
 */
package ui.icons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import passcode2.ClickAction
import ui.checkable.ComposableRenderer

/**
 * This class does not override equals, so two instances with the same iconResId are not equal.
 */
class ResourceIcon(@DrawableRes val iconResId: Int) : ComposableRenderer {
    @Composable
    override fun render(
        onAction: (ClickAction) -> Unit,
        modifier: Modifier,
    ) {
        // onAction is never called here.
        Image(
            painter = painterResource(id = iconResId),
            modifier = modifier,
            contentDescription = null,
        )
    }
}
