/*
 * Renders SymbolsStoryPage items as a date range, an order count and one percentage row per
 * symbol. A fixed trade button is always offered. When the rounded shares add up to less than 100,
 * an "other" row fills the remainder.
 */
package com.miralio.stories.presentation.details.pages

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.core.utils.setHtml
import com.miralio.features.stories.impl.R
import com.miralio.features.stories.impl.databinding.ItemStoryFavoriteSymbolsBinding
import com.miralio.features.stories.impl.databinding.ItemStoryPageFavoritesBinding
import com.miralio.stories.domain.models.PageButton
import com.miralio.stories.domain.models.StoryPage
import com.miralio.stories.domain.models.SymbolsStoryPage
import com.miralio.terminal.connection.utils.InstrumentFormatter
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.min
import kotlin.math.roundToInt

@SuppressLint("SetTextI18n")
internal class FavoriteSymbolsPageDelegate(
    private val context: Context,
    private val instrumentFormatter: InstrumentFormatter,
) : PageDelegate() {

    private val dateFormat by lazy { SimpleDateFormat("dd MMM", Locale.getDefault()) }

    override fun checkType(item: StoryPage): Boolean = item is SymbolsStoryPage

    /**
     * The button ignores the page and always uses the trade label with action "trade" and no URL.
     */
    override fun getButton(item: StoryPage): PageButton {
        val text = context.getString(R.string.story_view_button_trade)
        return PageButton(text, null, "trade")
    }

    override fun getContentView(item: StoryPage, parent: ViewGroup): View = ItemStoryPageFavoritesBinding.inflate(
        parent.layoutInflater,
        parent,
        false
    ).also {
        val page = (item as? SymbolsStoryPage) ?: throw IllegalArgumentException("wrong item type")
        // Both dates use the default locale in "dd MMM" form, joined by an en dash.
        it.subtitleView.text = "${dateFormat.format(page.startDate)} – ${dateFormat.format(page.endDate)}"
        it.descView.setHtml(context.getString(R.string.story_favorites_view_desc, page.ordersCount))

        var percentTotal = 0
        it.symbolsLayout.run {
            removeAllViews()
            page.symbols.forEach { data ->
                val percent = (min(data.second, 1.0) * 100).roundToInt()
                addSymbolRow(this, instrumentFormatter.toSymbolFormat(data.first), percent)
                percentTotal += percent
            }
            // Given shares 0.5 and 0.3, the total is 80, so an "other" row of 20 is added; at 100
            // or more, no row is added.
            if (percentTotal < 100) {
                addSymbolRow(
                    this,
                    context.getString(R.string.story_favorites_view_label_other),
                    100 - percentTotal
                )
            }
        }
    }.root

    /**
     * Inflates one row directly into the layout and shows the percent both as "N%" text and as the
     * progress value.
     */
    private fun addSymbolRow(layout: LinearLayout, fullSymbolName: String, percent: Int) {
        val rowBinding = ItemStoryFavoriteSymbolsBinding.inflate(layout.layoutInflater, layout, true)
        rowBinding.symbolView.text = fullSymbolName
        rowBinding.percentView.text = "$percent%"
        rowBinding.progressView.progress = percent
    }
}
