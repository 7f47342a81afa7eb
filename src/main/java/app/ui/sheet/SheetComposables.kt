/*
 * Entry point for the sheet screen that wraps its content in the app theme. All three callbacks
 * default to no-ops, so callers pass only the ones they handle.
 */
package app.ui.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.accounts.badge.ComposeLambdas
import screen.state.ScreenState
import theme.AppTheme

internal val content: ComposableLambda = composableLambdaInstance(
    1085795208,
    false,
    ComposeLambdas(3),
)

@Composable
fun SheetScreen(
    state: ScreenState,
    onAction: (Any) -> Unit = {},
    onDismiss: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    AppTheme {
        // The callbacks go to SheetContent in the order dismiss, back, action. Dismiss and back
        // share a type, so swapping them would still compile.
        SheetContent(state, onDismiss, onBack, onAction)
    }
}
