/*
 * Runs one order-close request: it starts TradingFlowCoroutine for the order, and for its opposite
 * order if set, as concurrent jobs, then fetches instrument info, sends closeOrder through
 * remoteApi with tagged metadata, awaits both jobs and fires OrderCloseSucceed before returning
 * both orders.
 */
package app.attributes

import app.events.fire
import com.miralio.terminal.connection.model.Instrument
import app.leverage.requestWithTimeout
import app.margin.flexibleHmr
import app.margin.hmr
import app.terminal.actions.TradingFlowCoroutine
import trade.close.OrderCloseSucceed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

internal class OrderLoadCoroutine(
	private val params: OrderAttrs,
	private val config: NewAlertContext,
	private val options: Instrument,
	private val requestTag: String,
) {
	suspend operator fun invoke(scope: CoroutineScope): OrderResult {
		// close the order
		val job = scope.async {
			TradingFlowCoroutine(config, params).invoke(scope)
		}
		// close the opposite order if it exists
		val oppositeDeferred = params.oppositeOrder?.let { oppositeOrder ->
			scope.async {
				TradingFlowCoroutine(config, oppositeOrder).invoke(scope)
			}
		}
		// fetch the instrument info for the symbol
		val instrumentInfo = config.leverageProvider.requestWithTimeout(options.symbol).first()
		// Only a lone close below the full volume counts as partial: volume 1.0 closing 0.4 gives
		// "true", while any close with an opposite order gives "false".
		val partial = (params.oppositeOrder == null && params.closingVolume < params.order.volume).toString().lowercase()
		val hmr = instrumentInfo.hmr().toString()
		val flexibleHmr = instrumentInfo.flexibleHmr().toString()
		// Sends "0" when there is no opposite ticket.
		val closeBy = (params.oppositeOrder?.ticket ?: 0L).toString()
		// Later maps win on duplicate keys, so these four fields and requestId override same-named
		// entries from params.context.
		val extra = params.context + mapOf(
			"partial" to partial,
			"hmr" to hmr,
			"flexible_hmr" to flexibleHmr,
			"close_by" to closeBy,
		) + mapOf("requestId" to requestTag)
		config.remoteApi.closeOrder(
			requestId = requestTag,
			order = params.order,
			price = params.price,
			volume = params.closingVolume,
			oppositeTicket = params.oppositeOrder?.ticket,
			slippage = params.deviation,
			extra = extra,
		)
		// wait for both orders to finish
		val order = job.await()
		// The event fires only after both jobs finish, and its closePrice comes from the main
		// order's result alone.
		val oppositeOrder = oppositeDeferred?.await()
		fire(
			OrderCloseSucceed(
				requestId = requestTag,
				account = config.account,
				order = params.order,
				oppositeOrder = params.oppositeOrder,
				instrument = options,
				volume = params.closingVolume,
				closePrice = order.closePrice,
				slippage = params.deviation,
				response = null,
			)
		)
		return OrderResult(order, oppositeOrder)
	}
}
