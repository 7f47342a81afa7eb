/*
 * Holds the confirm and cancel results of a biometrics prompt and renders itself through
 * showDialog, ignoring the modifier it is given.
 */
package app.biometrics

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.biometric.BiometricsResult
import ui.checkable.ComposableRenderer

data class BiometricsDialog(
    val confirm: BiometricsResult,
    val cancel: BiometricsResult,
) : ComposableRenderer {

    @Composable
    override fun render(
        onAction: (Action) -> Unit,
        modifier: Modifier,
    ) {
        showDialog(this, onAction)
    }
}
