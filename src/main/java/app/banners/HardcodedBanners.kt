package app.banners

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.mfp2.BannerModel
import ui.checkable.ComposableRenderer
import widgets.HardcodedBannersContent

/**
 * Rendering goes through HardcodedBannersContent, which receives this whole wrapper rather than
 * the banner alone.
 */
data class HardcodedBanners(
    val hardcodedBanner: BannerModel
) : ComposableRenderer {

    // The modifier is accepted for the renderer contract but not passed on.
    @Composable
    override fun render(onAction: (ActionHolder) -> Unit, modifier: Modifier) {
        HardcodedBannersContent(this, onAction)
    }

}
