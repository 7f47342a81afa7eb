/*
 * Passes the localized string explaining that an account must be archived before another can be
 * added, with the caller's modifier and an InfoStyle text style, to b.
 */
package account.type

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.alerts.InfoStyle
import com.miralio.android.pa.R
import io.sentry.config.b
import ui.checkable.ComposableRenderer

internal data object WaitUntilArchive : ComposableRenderer {
    @Composable
    override fun Content(onAction: (Action) -> Unit, modifier: Modifier) = b(
        modifier = modifier,
        text = stringResource(R.string.account_creation_jordan_max_account_warning_archive_explanation_description),
        textStyle = InfoStyle(),
    )
}
