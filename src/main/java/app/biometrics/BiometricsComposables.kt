/*
 * Supplies the Compose UI for biometrics entries: showDialog shows a BiometricsDialog as a confirm
 * dialog whose actions forward to the caller's onAction, and showWidget hosts a widget's Android
 * view inside Compose with 16dp padding.
 */
package app.biometrics

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.accounts.badge.ComposeLambdas
import app.reflect.AppUiUtils
import app.ui.compose4.ComposeLambda
import app.window.ArcRelativeSegment
import app.widget.WidgetHost

/**
 * Built once at file level, so every dialog shares this content lambda; the false argument marks
 * it untracked.
 */
private val dialogContent = composableLambdaInstance(
    -2062712247,
    false,
    ComposeLambdas(4),
)

@Composable
internal fun showDialog(
    dialog: BiometricsDialog,
    onAction: (Action) -> Unit,
) {
    AppUiUtils.ConfirmDialog(
        ArcRelativeSegment(4),
        null,
        content = dialogContent,
        actions = rememberComposableLambda(-1893568472, true, ComposeLambda(1, onAction, dialog)),
    )
}

@Composable
internal fun showWidget(widget: WidgetHost) {
    // Keyed on widget, so recomposition reuses the factory until a different widget arrives.
    val factory = remember(widget) {
        WidgetViewFactory(widget, 0)
    }
    AndroidView(
        factory = factory,
        modifier = Modifier.padding(16.dp),
    )
}
