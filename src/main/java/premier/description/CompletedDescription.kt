/*
 * Builds the text for a completed status by filling the format string with the resolved status
 * title first and the date range second.
 */
package premier.description

import android.content.Context
import app.theme5.ResourceText
import com.miralio.android.pa.R

/**
 * Завершён
 */
internal data class CompletedDescription(
    val dateRange: String,
    val premierStatusTitle: ResourceText
) : ContextTextResolver {
    override fun resolve(context: Context): String {
        return context.getString(
            R.string.premier_status_completed_description_updated,
            premierStatusTitle.resolve(context),
            dateRange
        )
    }
}
