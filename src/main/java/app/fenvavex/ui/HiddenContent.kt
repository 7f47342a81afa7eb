/*
 * A FenvaVexContent that renders nothing and ignores both the action callback and the modifier;
 * toString reports Hidden.
 */
package app.fenvavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import passcode2.ClickAction

internal data object HiddenContent: FenvaVexContent {

    @Composable
    override fun render(
        onAction: (ClickAction) -> Unit,
        modifier: Modifier
    ) {

    }

    override fun toString(): String = "Hidden"
}
