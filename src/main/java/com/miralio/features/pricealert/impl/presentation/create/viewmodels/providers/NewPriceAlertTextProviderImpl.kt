/*
 * Maps price-alert choices to string resources wrapped in Text, so formatting is left to whatever
 * resolves the Text later.
 */
package com.miralio.features.pricealert.impl.presentation.create.viewmodels.providers

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.core.utils.Text
import com.miralio.core.utils.toPipsFormat
import com.miralio.features.pricealert.impl.R
import com.miralio.features.pricealert.impl.presentation.create.models.ExpirationPeriod
import com.miralio.terminal.connection.model.Instrument

import javax.inject.Inject

internal class NewPriceAlertTextProviderImpl @Inject constructor() : NewPriceAlertTextProvider {

    /**
     * This gives only the inner label, which getTypeText embeds; Bid yields the type string with
     * the bid label as its format argument.
     */
    private fun PriceAlert.Type.toTypeLabel(): Text {
        return when (this) {
            PriceAlert.Type.Bid -> Text.Resource(R.string.price_alert_label_type_bid)
            PriceAlert.Type.Ask -> Text.Resource(R.string.price_alert_label_type_ask)
        }
    }

    override fun getTypeText(type: PriceAlert.Type): Text {
        return Text.Resource(R.string.price_alert_label_type, type.toTypeLabel())
    }

    override fun getExpirationPeriodText(period: ExpirationPeriod): Text {
        // There is no else branch, so adding an ExpirationPeriod without a matching label stops
        // compilation rather than falling through.
        return when (period) {
            ExpirationPeriod.Period1Day -> Text.Resource(R.string.price_alert_label_1_day)
            ExpirationPeriod.Period3Days -> Text.Resource(R.string.price_alert_label_3_days)
            ExpirationPeriod.Period7Days -> Text.Resource(R.string.price_alert_label_7_days)
        }
    }

    override fun getPipsText(instrument: Instrument, price: Double): Text {
        // toPipsFormat turns the price into a pip string, which is passed as the single format
        // argument of the pips label.
        return Text.Resource(
            R.string.price_alert_label_pips,
            price.toPipsFormat(),
        )
    }
}
