/*
 * Shows the real account type's description as subtitle text from a string resource, and never
 * calls onAction.
 */
package account.type

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.util2.textResource
import com.miralio.android.pa.R
import ui.text.SubtitleText

data object Real : AccountTypeDescription {
    @Composable
    override fun Content(modifier: Modifier, onAction: (Int) -> Unit) {
        // The caller's modifier is passed straight through, so layout is left to the caller.
        SubtitleText(
            text = textResource(R.string.account_creation_real_description),
            modifier = modifier,
        )
    }
}
