/*
 * View holder whose root card is the binding's container, which must be a MaterialCardView or
 * construction throws, kept with a date formatter for binding rows.
 */
package app.flow21

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import app.cymenex.ui.VellaToItemBinding
import java.text.SimpleDateFormat

class DateViewHolder(private val binding: VellaToItemBinding, private val dateFormat: SimpleDateFormat) : RecyclerView.ViewHolder(binding.container as MaterialCardView)
