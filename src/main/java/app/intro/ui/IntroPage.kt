/*
 * Immutable description of one intro page, made of an image resource, title and description texts
 * and a tooltip, that renders itself by handing itself to IntroPageContent.
 */
package app.intro.ui

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import app.intro.ui.page.IntroPageContent
import app.theme5.Labeled
import app.theme5.ResourceText
import passcode2.ClickAction
import ui.checkable.ComposableRenderer

@Immutable
data class IntroPage(
    @DrawableRes val imageRes: Int,
    val title: ResourceText,
    val description: ResourceText,
    val tooltip: Labeled,
) : ComposableRenderer {
    @Composable
    override fun render(
        onAction: (ClickAction) -> Unit,
        modifier: Modifier,
    ) {
        // onAction is not passed on, so actions are not reported through this callback.
        IntroPageContent(data = this, modifier = modifier)
    }
}
