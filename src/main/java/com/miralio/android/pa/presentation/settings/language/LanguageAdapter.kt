/*
 * Lists locales, each named in its own language, with a check mark on the row whose language
 * matches the selected locale. Taps go only to onSelectAction; the adapter never changes its own
 * selection. setItems replaces the list and the selection together and redraws every row.
 */
package com.miralio.android.pa.presentation.settings.language

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.databinding.ListItemLanguageBinding
import com.miralio.android.uikit.utils.layoutInflater
import java.util.Locale

class LanguageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<Locale> = emptyList()
    private var selectedLocale: Locale? = null
    var onSelectAction: ((Locale) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ListItemLanguageBinding.inflate(
                parent.layoutInflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).populate(items[position], items[position].language == selectedLocale?.language)
        // The listener is set again on each bind, so a recycled row reports the item it currently
        // shows.
        holder.itemView.setOnClickListener {
            onSelectAction?.invoke(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(list: List<Locale>, default: Locale) {
        items = list
        selectedLocale = default
        notifyDataSetChanged()
    }

    class ViewHolder(
        private val binding: ListItemLanguageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun populate(locale: Locale, selected: Boolean) {
            binding.nameView.text = locale.getDisplayName(locale).capitalize(locale)
            // INVISIBLE keeps the check's space reserved in the layout, unlike GONE.
            binding.checkView.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        }
    }
}
