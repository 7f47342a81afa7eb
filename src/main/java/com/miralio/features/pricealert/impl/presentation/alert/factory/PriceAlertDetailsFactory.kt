/*
 * Turns a price alert plus a connection into details screen state; a null result means no state
 * could be produced.
 */
package com.miralio.features.pricealert.impl.presentation.alert.factory

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.features.pricealert.impl.presentation.alert.models.PriceAlertDetailsState
import com.miralio.terminal.connection.provider.ConnectionProvider

internal interface PriceAlertDetailsFactory {
    suspend fun create(alert: PriceAlert, connection: ConnectionProvider): PriceAlertDetailsState?
}
