/*
 * Filter that keeps instruments whose category id equals the given category.
 */
package com.miralio.watchlist.model

internal data class Generic(val category: String): InstrumentFilter({ src -> src.filter { it.category?.id == category } })
