/*
 * Provides the standard cent account warning by passing its localized text, a default InfoStyle
 * and the caller's modifier to b; onAction is never called.
 */
package account.type

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.alerts.InfoStyle
import com.miralio.android.pa.R
import io.sentry.config.b
import ui.checkable.ComposableRenderer

data object StandardCentAccountTypeWarningModel : ComposableRenderer {
    @Composable
    override fun Content(onAction: (Int) -> Unit, modifier: Modifier) {
        b(
            stringResource(R.string.account_creation_standard_cent_warning),
            InfoStyle(),
            modifier,
        )
    }
}
