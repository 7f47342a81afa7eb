/*
 * Helpers for instrument filters. They give each filter kind an internal lowercase name and a
 * localized title. They also provide the symbol-list filter reused by Popular and TopMovers. Both
 * name and getTitle switch on the concrete filter subtype, and any subtype not listed falls back
 * to toString.
 */
package com.miralio.watchlist.model

import android.content.Context
import com.miralio.commons.core.R
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.utils.clearIndex

/**
 * Fixed English names per filter kind. Generic returns its category lowercased, for example
 * "STOCKS" becomes "stocks".
 */
internal val InstrumentFilter.name: String
    get() = when (this) {
        is WatchList -> "favorites"
        is Popular -> "popular"
        is TopMovers -> "top movers"
        is TradedInstruments -> "open now"
        is All -> "all"
        is Generic -> category.lowercase()
        else -> this.toString()
    }

// Keeps, in the order of the given symbols, the first instrument matching each symbol
internal fun symbolListFilter(list: List<String>): (List<Instrument>) -> List<Instrument> = { src ->
    list.mapNotNull { symbol -> src.firstOrNull { it.symbol.clearIndex() == symbol } }
}

/**
 * Returns a localized label for each known kind. Generic is matched by category id against the
 * Category values. An unrecognised category id is returned unchanged as the title.
 */
internal fun InstrumentFilter.getTitle(context: Context): String {
    return when (this) {
        is WatchList -> context.getString(com.miralio.features.watchlist.impl.R.string.assets_view_label_watchlist)
        is Popular -> context.getString(com.miralio.features.watchlist.impl.R.string.assets_view_label_popular)
        is TopMovers -> context.getString(com.miralio.features.watchlist.impl.R.string.assets_view_label_top_movers)
        is TradedInstruments -> context.getString(com.miralio.features.watchlist.impl.R.string.assets_view_label_traded_instruments)
        is All -> context.getString(R.string.assets_view_label_all)
        is Generic -> when (category) {
            Category.STOCKS.id -> context.getString(R.string.assets_view_label_stocks)
            Category.METALS.id -> context.getString(R.string.assets_view_label_metal)
            Category.ENERGIES.id -> context.getString(R.string.assets_view_label_commodities)
            Category.MAJORS.id -> context.getString(R.string.assets_view_label_majors)
            Category.EXOTIC.id -> context.getString(R.string.assets_view_label_exotic)
            Category.INDICES.id -> context.getString(R.string.assets_view_label_indices)
            Category.CRYPTO.id -> context.getString(R.string.assets_view_label_cripto)
            Category.MINORS.id -> context.getString(R.string.assets_view_label_minors)
            else -> this.category
        }
        else -> this.toString()
    }
}
