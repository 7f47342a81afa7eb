/*
 * Renders calendar events inside a grouped RecyclerView list and reports taps on them. The
 * delegate claims positions whose GroupItem holds a ListItem. It binds each one by unwrapping a
 * BackgroundWrapperListItem around a CalendarEventItem. The inner view holder then fills the row
 * and forwards clicks to onSelectAction.
 */
package com.miralio.calendar.presentation

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.utils.toRelativeTimeFormat
import com.miralio.core.utils.toTimeFormat
import com.miralio.core.widget.GroupItem
import com.miralio.core.widget.adapterdelegate.AbsAdapterDelegate
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.core.widget.recycler.optional.renderCorners
import com.miralio.features.calendar.api.CalendarEvent
import com.miralio.features.calendar.impl.databinding.ListItemEconomicCalendarBinding

internal class CalendarEventsDelegate : AbsAdapterDelegate<List<GroupItem<*>>>() {
    /**
     * Set by the owner to receive the tapped event. While it is null, taps do nothing.
     */
    var onSelectAction: (CalendarEvent.() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CalendarEventViewHolder(
            ListItemEconomicCalendarBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Accepts a position when its group item holds any ListItem. onBindViewHolder then treats that
     * item as a wrapped CalendarEventItem.
     */
    override fun isForViewType(
        list: List<GroupItem<*>>,
        pos: Int
    ): Boolean = list[pos].item is ListItem

    override fun onBindViewHolder(
        items: List<GroupItem<*>>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        // The wrapper's content carries the event, and its corners shape the row background.
        with(items[position].item as BackgroundWrapperListItem<CalendarEventItem>) {
            holder as CalendarEventViewHolder
            holder.populate(this.content.item)
            this.corners.renderCorners(holder.binding.root)
        }
    }

    inner class CalendarEventViewHolder(
        val binding: ListItemEconomicCalendarBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun onItemClick(item: CalendarEvent, view: View) {
            onSelectAction?.invoke(item)
        }

        fun populate(item: CalendarEvent) {
            with(itemView) {
                // The listener is replaced on every bind, so a recycled row reports the event it
                // currently shows.
                setOnClickListener {
                    onItemClick(item, it)
                }
                // The country is lowercased because loadFlag compares it against lowercase codes.
                binding.countryFlagView.loadFlag(item.country.lowercase(), item.flag)
                binding.countryView.text = item.currency
                binding.titleView.text = item.name
                // Events dated today show the time, a dash and the relative time. Events on other
                // days show the time alone.
                binding.dateView.text = item.date.toTimeFormat().run {
                    if (DateUtils.isToday(item.date.time))
                        "$this – ${item.date.toRelativeTimeFormat()}"
                    else this
                }
                binding.volatilityView.setValue(item.volatility)
                binding.volatilityView.tag = item.volatility.toString()
            }
        }
    }
}
