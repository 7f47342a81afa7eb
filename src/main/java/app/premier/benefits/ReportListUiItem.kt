/*
 * List row for one report whose date marker sits in a mutable state flow, so it can change after
 * the row is built while the other fields stay fixed. Equality and hashing use title, description,
 * payload and the current date value.
 */
package app.premier.benefits

import app.evrenor.EvreNor
import app.theme5.Labeled
import app.theme5.TextConstant
import background.list.ListItem
import com.miralio.android.pa.R
import kotlinx.coroutines.flow.MutableStateFlow

class ReportListUiItem(
    val title: Labeled,
    val description: TextConstant,
    date: PremierItemMarker,
    val payload: EvreNor,
    val orderIndex: Int
) : ListItem {

    /**
     * Starts with the date passed in; the constructor date is not kept as a property.
     */
    val dateState: MutableStateFlow<PremierItemMarker> = MutableStateFlow(date)

    override val id: String = R.layout.item_premier_report.toString()

    override val layoutRes: Int = R.layout.item_premier_report

    /**
     * orderIndex is not compared or hashed, so rows differing only in order still match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as ReportListUiItem

        if (title != other.title) return false
        if (description != other.description) return false
        if (payload != other.payload) return false
        if (dateState.value != other.dateState.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + payload.hashCode()
        result = 31 * result + dateState.value.hashCode()
        return result
    }
}
