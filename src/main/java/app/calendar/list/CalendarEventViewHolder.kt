/*
 * Holds the binding for one calendar event row and roots the holder at the binding's container,
 * which must be a MaterialCardView or the cast throws.
 */
package app.calendar.list

import adapter.list.MixedListAdapter
import com.google.android.material.card.MaterialCardView
import app.cymenex.ui.VellaToItemBinding
import app.support2.BaseViewHolder

class CalendarEventViewHolder(val listener: MixedListAdapter?, val binding: VellaToItemBinding) :
        BaseViewHolder(binding.container as MaterialCardView)
