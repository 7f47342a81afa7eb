/*
 * Builds the text for a completed signature status by passing the date range as the single
 * argument to its format string.
 */
package premier.description

import android.content.Context
import app.theme5.TextConstant
import com.miralio.android.pa.R

internal data class CompletedSignatureDescription(
    val dateRange: String,
    val premierStatusTitle: TextConstant
) : ContextTextResolver {

    override fun resolve(context: Context): String {
        return context.getString(
            R.string.premier_status_completed_signature_description,
            dateRange
        )
    }
}
