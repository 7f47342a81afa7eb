/*
 * Turns category ids, Category values and instrument groups into localized captions through the
 * given Context's string resources. Category and CategoryGroup captions both go through the String
 * extension, so one lookup table serves all three.
 */
package com.miralio.instrument.utils

import android.content.Context
import com.miralio.android.pa.api.model.InstrumentGroup
import com.miralio.commons.core.R
import com.miralio.android.pa.terminal.data.instrument.Category

// Unknown category ids are returned unchanged
fun String.getCategoryCaption(context: Context): String = when (this) {
    Category.STOCKS.id -> context.getString(R.string.assets_view_label_stocks)
    Category.METALS.id -> context.getString(R.string.assets_view_label_metal)
    // Energies use the commodities label rather than a label of their own.
    Category.ENERGIES.id -> context.getString(R.string.assets_view_label_commodities)
    Category.MAJORS.id -> context.getString(R.string.assets_view_label_majors)
    Category.EXOTIC.id -> context.getString(R.string.assets_view_label_exotic)
    Category.INDICES.id -> context.getString(R.string.assets_view_label_indices)
    Category.CRYPTO.id -> context.getString(R.string.assets_view_label_cripto)
    Category.MINORS.id -> context.getString(R.string.assets_view_label_minors)
    else -> this
}

fun Category.getCaption(context: Context): String = this.id.getCategoryCaption(context)

/**
 * Favourites and All have fixed labels, while a category group is captioned from its category id,
 * so an unknown id is shown as the raw id.
 */
fun InstrumentGroup.getCaption(context: Context): String = when (this) {
    InstrumentGroup.Favourites -> context.getString(R.string.assets_view_label_favorites)
    InstrumentGroup.All -> context.getString(R.string.assets_view_label_all)
    is InstrumentGroup.CategoryGroup -> this.category.getCategoryCaption(context)
}
