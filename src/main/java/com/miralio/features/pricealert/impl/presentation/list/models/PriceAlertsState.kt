/*
 * Models the alert list screen as loading, a loaded list of items, or a failure that carries its
 * throwable.
 */
package com.miralio.features.pricealert.impl.presentation.list.models

import com.miralio.core.widget.recycler.optional.ListItem

internal sealed interface PriceAlertsState {

    data object Progress : PriceAlertsState

    data class Result(
        val items: List<ListItem>
    ) : PriceAlertsState

    data class Error(
        val throwable: Throwable
    ) : PriceAlertsState
}
