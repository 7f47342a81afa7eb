package app.fenvavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal data object HiddenSwitch: FenvaVexSwitch {

    /**
     * Emits no UI, so no switch button appears or sends actions.
     */
    @Composable
    override fun render(
        onAction: (FenvaVexActionInput) -> Unit,
        modifier: Modifier
    ) {

    }

    override fun toString(): String = "Hidden"
}
