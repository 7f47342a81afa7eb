/*
 * Shows a list of locales as rows, each naming its locale in that locale's own language, with a
 * check mark on rows whose language matches the current locale. setItems replaces the list and the
 * current locale and redraws every row. A row click passes that row's locale to onSelectAction,
 * which stays null and does nothing until a caller assigns it.
 */
package com.miralio.languageswitcher.impl.screen.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.features.settings.languageswitcher.impl.databinding.ListItemLanguageBinding
import java.util.Locale

class LanguageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<Locale> = emptyList()

    /**
     * Rows are compared by language code only, so a current locale of en_GB marks a plain "en" row
     * as selected.
     */
    private var currentLocale: Locale? = null

    var onSelectAction: ((Locale) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = ViewHolder(
        ListItemLanguageBinding.inflate(parent.layoutInflater, parent, false)
    )

    /**
     * The cast always succeeds because onCreateViewHolder only ever creates this ViewHolder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder as ViewHolder) {
        populate(
            items[position],
            items[position].language == currentLocale?.language
        )

        itemView.setOnClickListener { onItemClick(position, it) }
    }

    override fun getItemCount(): Int = items.size

    private fun onItemClick(position: Int, view: View) {
        onSelectAction?.invoke(items[position])
    }

    class ViewHolder(private val binding: ListItemLanguageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun populate(locale: Locale, selected: Boolean) = with(binding) {
            // For example, Locale("fr") displays as "français" and is capitalized with French
            // rules to "Français".
            nameView.text = locale.getDisplayName(locale).capitalize(locale)
            // Unselected rows keep the check mark's space so names stay aligned
            checkView.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        }
    }

    fun setItems(list: List<Locale>, default: Locale) {
        this.items = list
        this.currentLocale = default
        notifyDataSetChanged()
    }
}
