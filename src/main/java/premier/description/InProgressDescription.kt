/*
 * Builds the text for a status still in progress. Unlike the completed text, the end date is the
 * first format argument and the resolved title is second.
 */
package premier.description

import android.content.Context
import app.theme5.ResourceText
import com.miralio.android.pa.R

/**
 * Завершается
 */
internal data class InProgressDescription(
    val endDate: String,
    val premierStatusTitle: ResourceText
) : ContextTextResolver {
    override fun resolve(context: Context): String {
        return context.getString(
            R.string.premier_status_in_progress_description_updated,
            endDate,
            premierStatusTitle.resolve(context)
        )
    }
}
