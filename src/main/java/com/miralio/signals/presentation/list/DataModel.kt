/*
 * Loaded signals content: either an empty-favourites marker, or a page number with its wrapped
 * analytics items.
 */
package com.miralio.signals.presentation.list

import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import trading.analytics.TradingAnalyticsModel

internal sealed class DataModel {
    object EmptyFavorites : DataModel()
    data class Data(
        val list: List<BackgroundWrapperListItem<TradingAnalyticsModel>>,
        val page: Int,
    ) : DataModel()
}
