/*
 * Keeps the row binding so the adapter can reach its text view.
 */
package app.ui.bridge

import androidx.recyclerview.widget.RecyclerView
import databinding.DateItemBinding

class TradingEventViewHolder(val binding: DateItemBinding) : RecyclerView.ViewHolder(binding.root)
