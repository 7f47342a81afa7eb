/*
 * Passes the localized maximum-accounts-limit string, the caller's modifier and an InfoStyle text
 * style to b, and returns what b returns.
 */
package account.type

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.alerts.InfoStyle
import com.miralio.android.pa.R
import io.sentry.config.b
import ui.checkable.ComposableRenderer

internal data object Unarchive : ComposableRenderer {
    @Composable
    override fun Content(onAction: (Action) -> Unit, modifier: Modifier) = b(
        modifier = modifier,
        text = stringResource(R.string.account_creation_max_accounts_limits_jordan),
        textStyle = InfoStyle(),
    )
}
