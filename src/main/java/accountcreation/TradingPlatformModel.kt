/*
 * Holds the selected trading platform label; rendering hands this model and the caller's modifier
 * to PlatformSection, with no layout of its own.
 */
package accountcreation

import android.support.v4.media.session.PlatformSection
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme5.Labeled
import passcode2.ClickAction
import ui.checkable.ComposableRenderer

internal data class TradingPlatformModel(
    val selectedPlatform: Labeled,
) : ComposableRenderer {

    @Composable
    override fun render(onAction: (ClickAction) -> Unit, modifier: Modifier) {
        PlatformSection(
            this,
            modifier
        )
    }
}
