/*
 * Turns alert periods and alert sides into display text resources, and the type label wraps the
 * side text inside a labelled format string.
 */
package pricealert.domain

import app.pricealert.model.AlertType
import app.pricealert.model2.ExpirationPeriod
import com.miralio.android.pa.R
import app.theme5.ResourceText
import ui.text.Text

class PriceAlertLabelMapper {

    /**
     * The when covers every period, so adding a period without a string fails to compile.
     */
    fun toPeriodLabel(period: ExpirationPeriod): ResourceText = ResourceText(
        when (period) {
            ExpirationPeriod.Period1Days -> R.string.price_alert_label_1_day
            ExpirationPeriod.Period3Days -> R.string.price_alert_label_3_days
            ExpirationPeriod.Period7Days -> R.string.price_alert_label_7_days
        }
    )

    fun toTypeLabel(type: AlertType): ResourceText = Text.of(
        R.string.price_alert_label_type,
        ResourceText(
            when (type) {
                AlertType.Bid -> R.string.price_alert_label_type_bid
                AlertType.Ask -> R.string.price_alert_label_type_ask
            }
        ),
    )
}
