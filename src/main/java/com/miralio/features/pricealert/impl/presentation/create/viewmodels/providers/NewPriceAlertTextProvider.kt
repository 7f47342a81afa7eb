/*
 * Supplies the price-alert creation screen with labels for the alert's price type, its expiration
 * period and a pip amount, each returned as a Text.
 */
package com.miralio.features.pricealert.impl.presentation.create.viewmodels.providers

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.core.utils.Text
import com.miralio.features.pricealert.impl.presentation.create.models.ExpirationPeriod
import com.miralio.terminal.connection.model.Instrument

internal interface NewPriceAlertTextProvider {

    fun getTypeText(type: PriceAlert.Type): Text

    fun getExpirationPeriodText(period: ExpirationPeriod): Text

    fun getPipsText(instrument: Instrument, price: Double): Text

}
