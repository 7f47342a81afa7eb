/*
 * Per-symbol storage of the new-alert form defaults: expiration period, alert type and repeat
 * flag.
 */
package com.miralio.features.pricealert.impl.data.storage

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.features.pricealert.impl.presentation.create.models.ExpirationPeriod

internal interface PriceAlertConfigStorage {

    fun getExpirationPeriod(symbol: String): ExpirationPeriod

    fun setExpirationPeriod(symbol: String, period: ExpirationPeriod)

    fun getType(symbol: String): PriceAlert.Type

    fun setType(symbol: String, type: PriceAlert.Type)

    fun isRepeatEnabled(symbol: String): Boolean

    fun setRepeatEnabled(symbol: String, enabled: Boolean)
}
