/*
 * Renders the brand logo image as a stateless singleton that ignores the action callback.
 */
package passcode

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.checkable.ComposableRenderer
import unnamed.BrandLogoImage

data object BrandLogo : ComposableRenderer {
    @Composable
    override fun render(
        onAction: (action: Any) -> Unit,
        modifier: Modifier,
    ) {
        BrandLogoImage()
    }
}
