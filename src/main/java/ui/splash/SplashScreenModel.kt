/*
 * Splash screen state that carries only the version text; rendering hands itself and the modifier
 * to the AppVersionFooter in UiUtils.
 */
package ui.splash

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common.UiUtils
import ui.checkable.ComposableRenderer

data class SplashScreenModel(
    val version: String
) : ComposableRenderer {
    @Composable
    override fun render(
        onAction: (Any) -> Unit,
        modifier: Modifier
    ) = with(UiUtils) {
        AppVersionFooter(model = this@SplashScreenModel, modifier = modifier)
    }
}
