/*
 * A single shared warning card for account creation, titled from a string resource and drawn in
 * warning style. Its button area is drawn by ExecutionTypeInfoContent, which receives onAction so
 * actions can come from there.
 */
package accountcreation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.alerts.WarningStyle
import androidx.compose.ui.Modifier
import com.miralio.android.pa.R
import io.sentry.config.AlertCard
import passcode2.ClickAction
import ui.checkable.NoOpClickAction

internal object ExecutionTypeInfo : AccountItemRenderer {
    /**
     * Returns the same no-op action on each read, so the item carries no action of its own.
     */
    override val action: ClickAction
        get() = NoOpClickAction

    @Composable
    override fun render(onAction: (ClickAction) -> Unit, modifier: Modifier) {
        AlertCard(
            title = stringResource(R.string.account_creation_execution_type_mt4_alert),
            style = WarningStyle(),
            modifier = modifier,
            iconId = null,
            renderButton = { ExecutionTypeInfoContent(onAction) },
            actionBack = false
        )
    }
}
