/*
 * Models a report row with a title, description, date state, payload and icon, drawn with the
 * premier report layout. The date is copied into a state flow, and the equality and hash code
 * below read that flow, so the row's identity changes as its date state changes.
 */
package com.miralio.premier.impl.presentation.root.models.list

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.miralio.core.utils.Text
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.premier.impl.R
import com.miralio.premier.impl.domain.models.report.EvreNor
import kotlinx.coroutines.flow.MutableStateFlow

class ReportListUiItem(
    val title: Text,
    val description: Text,
    val date: DateState,
    val payload: EvreNor,
    @DrawableRes val icon: Int,
) : ListItem {

    override val id get() = layoutId.toString()

    @get:LayoutRes
    override val layoutId get() = R.layout.item_premier_report

    /**
     * The flow starts from the constructor's date. Later changes go here and not to date, and only
     * this value counts in comparisons.
     */
    val dateStateFlow = MutableStateFlow(date)

    /**
     * A date is either New or Seen, and each carries its own display text.
     */
    sealed interface DateState {
        data class New(val text: Text) : DateState
        data class Seen(val text: Text) : DateState
    }

    // Equality follows the current date state, not the initial one.
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + payload.hashCode()
        // The hash changes whenever the flow's value changes, for example when it moves from New
        // to Seen.
        result = 31 * result + dateStateFlow.value.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the check is on the exact class, a subclass instance never equals this one. Icon
        // and date are left out of both checks.
        if (javaClass != other?.javaClass) return false

        other as ReportListUiItem

        if (title != other.title) return false
        if (description != other.description) return false
        if (payload != other.payload) return false
        if (dateStateFlow.value != other.dateStateFlow.value) return false

        return true
    }
}
