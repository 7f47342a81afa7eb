package app.fenvavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal data object HiddenContent: FenvaVexContent {

    /**
     * Emits no UI, so the description area stays empty.
     */
    @Composable
    override fun render(
        onAction: (FenvaVexActionInput) -> Unit,
        modifier: Modifier
    ) {

    }

    override fun toString(): String = "Hidden"
}
