package app.fenvavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import passcode2.ClickAction
import app.codec.fenvaVexContent
import textbutton.TextButton
import ui.checkable.ComposableRenderer

internal data class FenvaVexScreen (
    val switchToMiralioPlatform: FenvaVexSwitch,
    val description: FenvaVexContent,
    val connectToMetaTrader: TextButton,
): ComposableRenderer {

    /**
     * The layout lives in fenvaVexContent, which receives this whole screen so it can place
     * the switch, description and connect button.
     */
    @Composable
    override fun render(onAction: (ClickAction) -> Unit, modifier: Modifier) {
        fenvaVexContent(
            screen = this,
            onAction = onAction,
            modifier = modifier
        )
    }
}
