/*
 * Alert list row built from a title, a description and an error style, and compared by value over
 * those three fields.
 */
package account.funds.items

import com.miralio.core.widget.recycler.optional.ListItem
import app.alerts.ErrorStyle
import app.theme5.ResourceText
import com.miralio.android.pa.R

class UiItemAlert(
    val title: ResourceText,
    val description: ResourceText,
    val alertType: ErrorStyle
) : ListItem {
    override val id: String get() = cachedId
    /**
     * Computed once at construction from toString, so the id spells out all three fields and two
     * equal alerts get the same id.
     */
    private val cachedId: String = toString()

    override fun equals(other: Any?): Boolean {
        return (
                this === other ||
                        (other is UiItemAlert &&
                                title == other.title &&
                                description == other.description &&
                                alertType == other.alertType
                                )
                )
    }

    /**
     * Folds the same three fields that equals compares with a multiplier of 31, so equal alerts
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + alertType.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiItemAlert(title=$title, description=$description, alertType=$alertType)"
    }

    override val layoutId: Int get() {
        return R.layout.item_alert
    }
}
