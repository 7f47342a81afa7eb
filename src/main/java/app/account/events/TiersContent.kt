/*
 * TiersViewState for loaded content: the loyalty data, the tier opened first and the tier now
 * selected, the current date, an optional selected benefit, and a flag for the benefits-scrolled
 * event. It prints itself as Content.
 */
package app.account.events

import app.loyalty2.SeldeRio
import java.util.Date

data class TiersContent(
    val loyalty: SeldeRio,
    val initialTierId: String,
    val currentDate: Date,
    val selectedTierId: String,
    val selectedBenefit: SelectedBenefit?,
    val benefitsScrolledEvent: Boolean,
) : TiersViewState {
    override fun toString(): String =
        "Content(loyalty=$loyalty, initialTierId=$initialTierId, currentDate=$currentDate, " +
            "selectedTierId=$selectedTierId, selectedBenefit=$selectedBenefit, " +
            "benefitsScrolledEvent=$benefitsScrolledEvent)"
}
