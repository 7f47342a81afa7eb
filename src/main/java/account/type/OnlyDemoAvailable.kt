/*
 * Renders a configuration section whose message is the demo-only account description string, using
 * the modifier passed in by the caller.
 */
package account.type

import account.query.ConfigSection
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.miralio.android.pa.R
import ui.checkable.ComposableRenderer

internal data object OnlyDemoAvailable : ComposableRenderer {
    @Composable
    override fun Content(onAction: (Action) -> Unit, modifier: Modifier) = ConfigSection(
        message = R.string.name_only_demo_for_miralio_description,
        modifier = modifier,
    )
}
