/*
 * Builds a ComposeView for a Fragment. Its composition is disposed when the view tree's lifecycle
 * is destroyed. The view is tagged with the window-insets flag, and the fragment is provided to
 * the content through a composition local.
 */
package app.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.miralio.android.pa.R

/**
 * Defaults to null, so content composed outside createComposeView reads no fragment.
 */
internal val StrategyDisposeOnViewTreeLifecycleDestroyed = staticCompositionLocalOf<Fragment?> { null }

internal fun Fragment.createComposeView(
    consumeWindowInsets: Boolean,
    content: @Composable () -> Unit,
): ComposeView {
    // requireContext throws if the fragment is not attached to a context.
    val view = ComposeView(requireContext())
    view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    view.setTag(R.id.consume_window_insets_tag, consumeWindowInsets)
    view.setContent {
        CompositionLocalProvider(StrategyDisposeOnViewTreeLifecycleDestroyed provides this) {
            content()
        }
    }
    return view
}
