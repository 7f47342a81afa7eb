/*
 * Declares a suspending contract that turns price alerts into recycler list items, optionally
 * including headers, with a connection provider supplied.
 */
package com.miralio.features.pricealert.impl.presentation.list.viewmodels.factory

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.terminal.connection.provider.ConnectionProvider

interface PriceAlertItemsFactory {

    suspend fun create(
        connection: ConnectionProvider,
        alerts: List<PriceAlert>,
        isHeadersEnabled: Boolean
    ): List<ListItem>
}
