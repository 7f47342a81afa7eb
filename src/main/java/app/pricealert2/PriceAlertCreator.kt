/*
 * Submits a new price alert built from the view model's current inputs and reports progress
 * through the shared status: first Loading, then a MessageResult on success or an ErrorResult on
 * failure. A missing account, instrument or price throws through error() into the same catch
 * block. After the provider accepts the alert, the chosen expiration period, repeat flag and alert
 * type are saved per symbol in preferences.
 */
package app.pricealert2

import app.pricealert.model2.ErrorResult
import app.pricealert.model2.Loading
import app.pricealert.model2.MessageResult
import app.theme5.Formatters
import app.ui.alerts.ErrorAlertBase
import com.miralio.android.pa.R
import kotlin.coroutines.cancellation.CancellationException
import pricealert.errors.LimitReachedException

class PriceAlertCreator(
    val viewModel: PriceAlertViewModel,
) {

    suspend fun create() {
        val storage = viewModel.storage
        val messagesFactory = viewModel.messagesFactory
        val status = viewModel.status

        // The required inputs are checked before Loading is emitted. If one is missing, the status
        // goes straight to ErrorResult and never shows Loading.
        try {
            val accountNumber = viewModel.terminal.currentAccount?.number
                ?: error("Account is not set")
            val symbolInfo = viewModel.symbolInfo.value ?: error("Instrument is not set")
            val price = viewModel.priceAlertPriceContext.price.value ?: error("Price is not set")
            val type = viewModel.alertType.value
            val period = viewModel.expirationPeriod.value

            status.emit(Loading)

            val symbol = symbolInfo.symbol
            // A missing international name becomes an empty description rather than failing the
            // request.
            val description = symbolInfo.international ?: ""
            val priceAlertValues =
                viewModel.provider.setPriceAlert(
                    accountNumber,
                    symbol,
                    description,
                    type,
                    price,
                    viewModel.priceText.value,
                    messagesFactory.context.getString(
                        R.string.price_alert_message_created_text,
                        symbolInfo.international,
                        messagesFactory.getAlertTypeText(type),
                        Formatters.formatPrice(price, symbolInfo.digits),
                    ),
                    period.value,
                    viewModel.repeat,
                    viewModel.attributes.origin,
                )

            // Preferences are written only after setPriceAlert returns, so a failed request leaves
            // the earlier per-symbol choices unchanged. Each key ends with the symbol: for symbol
            // "EURUSD", the repeat key is "price_alert_repeatEURUSD".
            with(storage.preferences) {
                putInt(period.value, "price_alert_expiration_period$symbol")
                putBoolean("price_alert_repeat$symbol", viewModel.repeat)
                putString("price_alert_type$symbol", type.key())
            }

            val message =
                messagesFactory.createCreatedMessage(priceAlertValues)
            status.emit(MessageResult(message))
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates and is not
            // logged or shown as a failed alert.
            if (throwable is CancellationException) throw throwable
            viewModel.logger.log(throwable)

            val context = messagesFactory.context
            // Only LimitReachedException gets its own title. Every other failure, including the
            // missing-input errors, shares the generic one.
            val title = if (throwable is LimitReachedException) {
                context.getString(R.string.price_alert_message_create_failed_title_limit_reached)
            } else {
                context.getString(R.string.price_alert_message_create_failed_title)
            }
            val error = ErrorAlertBase(title)
            status.value = ErrorResult(error)
        }
    }

}
