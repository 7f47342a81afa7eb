/*
 * Picks a group's title from string resources. Fixed groups map to their own label, while Category
 * groups are matched by name against known Category ids, and a name that matches none is shown
 * unchanged.
 */
package com.miralio.watchlist.presentation.groups

import android.content.Context
import com.miralio.features.watchlist.impl.R
import com.miralio.android.pa.terminal.data.instrument.Category

/**
 * Every branch returns a String and the when covers the whole sealed class, so the inferred return
 * type is String.
 */
fun InstrumentsGroup.getTitle(context: Context) = when (this) {
    is InstrumentsGroup.Favorites -> context.getString(R.string.assets_view_label_watchlist)
    is InstrumentsGroup.Popular -> context.getString(R.string.assets_view_label_popular)
    is InstrumentsGroup.TopMovers -> context.getString(R.string.assets_view_label_top_movers)
    is InstrumentsGroup.OpenNow -> context.getString(R.string.assets_view_label_traded_instruments)
    is InstrumentsGroup.All -> context.getString(com.miralio.commons.core.R.string.assets_view_label_all)
    is InstrumentsGroup.Category -> when (name) {
        // Matching uses the constructor name, so a group built with Category.STOCKS.id as its name
        // gets the stocks label, while any other spelling falls through to the raw name.
        Category.STOCKS.id -> context.getString(com.miralio.commons.core.R.string.assets_view_label_stocks)
        Category.METALS.id -> context.getString(com.miralio.commons.core.R.string.assets_view_label_metal)
        // Energies share the commodities label instead of having a string of their own.
        Category.ENERGIES.id -> context.getString(com.miralio.commons.core.R.string.assets_view_label_commodities)
        Category.MAJORS.id -> context.getString(com.miralio.commons.core.R.string.assets_view_label_majors)
        Category.EXOTIC.id -> context.getString(com.miralio.commons.core.R.string.assets_view_label_exotic)
        Category.INDICES.id -> context.getString(com.miralio.commons.core.R.string.assets_view_label_indices)
        Category.CRYPTO.id -> context.getString(com.miralio.commons.core.R.string.assets_view_label_cripto)
        // Names outside these eight ids reach else and are displayed exactly as given.
        Category.MINORS.id -> context.getString(com.miralio.commons.core.R.string.assets_view_label_minors)
        else -> name
    }
}
