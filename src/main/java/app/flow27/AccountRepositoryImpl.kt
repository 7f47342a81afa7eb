/*
 * Implements TradingService on top of the REST TradingApi for the single account held in
 * AccountModel. Opening, closing all, modifying and closing one position each first read the
 * WebSocket client's state and throw ConnectionLostException unless it is Opened, so no request is
 * sent otherwise. Pending orders and open positions come either from the API or from
 * TradeRepository's cached state, chosen by ConsolidatedCallChecker. Every list result is mapped
 * into the connection model's Order. Gson serializes close-all results.
 */
package app.flow27

import account4.AccountModel
import app.async.awaitState
import app.connection.wiring.ConsolidatedCallChecker
import app.feature.trading.TradingService
import app.flow2.TradeRepository
import app.handlers.WebSocketClient
import app.instrument.CloseAllPositionsResult
import com.miralio.terminal.connection.model.CloseMode
import app.instrument.OpenResult
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.PositionCloseStatus
import app.network.trading.TradingApi
import app.trade.dto.ClosePositionRequest
import app.trade.dto.ModifyPendingOrderRequest
import app.trade.dto.ModifyPositionRequest
import app.trade.dto.OpenOrderRequest
import com.google.gson.Gson
import market.network.ConnectionLostException
import trading.mapping.OrderTypeMapper
import websocket.Opened

class AccountRepositoryImpl(
	private val account: AccountModel,
	private val api: TradingApi,
	private val accountStateDataSource: TradeRepository,
	private val commonStateEnabled: ConsolidatedCallChecker,
	private val gson: Gson,
	private val dataMapper: OrderTypeMapper,
	private val baseProvider: WebSocketClient,
) : TradingService {
	/**
	 * Opens an order via api.openOrder keyed by instrument and account number, then builds
	 * OpenResult from the order in the response.
	 */
	override suspend fun submitQuote(
		instrument: String,
		orderType: Order.Type,
		volume: Double,
		price: Double,
		direction: String,
		tag: Int,
		takeProfitAmount: Double?,
		stopLossAmount: Double?,
		options: Map<String, String>,
	): OpenResult {
		val state = baseProvider.getStateFlow().awaitState()
		if (state !is Opened) throw ConnectionLostException()

		val typeCode = orderType.id
		// A null take-profit or stop-loss amount is sent as 0.0.
		val orderBody = OpenOrderRequest.Order(
			real = tag,
			comment = direction,
			price = volume,
			saveAsDefault = takeProfitAmount ?: 0.0,
			deposit = stopLossAmount ?: 0.0,
			openType = typeCode,
			loss = price,
		)

		val response = api.openOrder(
			key = instrument,
			accountNumber = account.getNumber(),
			body = OpenOrderRequest(order = orderBody),
		)

		val order = response.order

		// Regular order types report the open time; any other type reports the pending time.
		val timeStamp = if (orderType.isRegular) {
			order.openTime()
		} else {
			order.pendingTime()
		}

		return OpenResult(
			dateTime = order.price(),
			timeStamp = timeStamp,
			balance = order.ticket(),
		)
	}

	/**
	 * Closes positions through encodeAsGzip with exchange fixed to "all" and the given mode.
	 */
	override suspend fun updateQuote(
		instrument: String,
		mode: CloseMode,
		tickets: List<Long>,
		options: Map<String, String>,
	): CloseAllPositionsResult {
		return encodeAsGzip(
			instrument = instrument,
			exchange = "all",
			remoteStatus = mode,
			tickets = tickets,
			options = options,
		)
	}

	/**
	 * Forwards to callRpc, so it returns position history, not live orders. For example, symbol
	 * "X", autoLogin 1000 and symbolInfo 2000 fetch history for "X" from 1000 to 2000.
	 */
	override suspend fun queryPendingOrders(
		symbol: String,
		autoLogin: Long,
		symbolInfo: Long,
	): List<Order> {
		return callRpc(
			method = symbol,
			params = autoLogin,
			autoLogin = symbolInfo,
		)
	}

	override suspend fun queryTransactionHistory(instrument: String): List<Order> {
		// With consolidated calls enabled, pending orders come from loadCached instead of a fresh
		// request; both sources feed the same mapping below.
		val orders = if (!commonStateEnabled.isConsolidatedCall()) {
			api.fetchOrders(
				instrument = instrument,
				accountNumber = account.getNumber(),
			).getOrders()
		} else {
			accountStateDataSource.loadCached().getPendingOrders()
		}

		// Pending orders have no commission, swap, profit or close data, so volume, price,
		// iconResId, sl and openDateTime are zero and reason is null.
		return orders.map { o ->
			Order(
				dateTime = o.orderId,
				timeStamp = o.type,
				balance = o.price,
				ticket = o.volume,
				expiryMillis = o.instrument,
				remoteStatus = o.sl,
				openRate = o.tp,
				openTime = o.comment,
				volume = 0.0,
				price = 0.0,
				iconResId = 0.0,
				status = o.marginRate,
				expiryTime = o.price,
				sl = 0.0,
				id = o.openTime,
				openDateTime = 0L,
				reason = null,
			)
		}
	}

	/**
	 * Returns open positions, using the same switch between a fresh API call and cached state as
	 * queryTransactionHistory.
	 */
	override suspend fun extractEarliestExpiry(instrument: String): List<Order> {
		val positions = if (!commonStateEnabled.isConsolidatedCall()) {
			api.fetchOpenPositions(
				instrument = instrument,
				accountNumber = account.getNumber(),
			).getPositions()
		} else {
			accountStateDataSource.loadCached().getPositions()
		}
		// Unlike pending orders, positions fill volume, price and iconResId from commission, swap
		// and profit; sl and openDateTime stay zero.
		return positions.map { p ->
			Order(
				dateTime = p.positionId,
				timeStamp = p.type,
				balance = p.openPrice,
				ticket = p.volume,
				expiryMillis = p.instrument,
				remoteStatus = p.sl,
				openRate = p.tp,
				openTime = p.comment,
				volume = p.commission,
				price = p.swap,
				iconResId = p.profit,
				status = p.marginRate,
				expiryTime = p.openPrice,
				sl = 0.0,
				id = p.openTime,
				openDateTime = 0L,
				reason = null,
			)
		}
	}

	/**
	 * Closes all matching positions with one api.closeAllPositions call, then sums their profit,
	 * flattens their per-trade statuses and keeps the positions as JSON.
	 */
	override suspend fun encodeAsGzip(
		instrument: String,
		exchange: String,
		remoteStatus: CloseMode,
		tickets: List<Long>,
		options: Map<String, String>,
	): CloseAllPositionsResult {
		val state = baseProvider.getStateFlow().awaitState()
		if (state !is Opened) throw ConnectionLostException()

		val accountNumber = account.getNumber()
		// ALL sends no close code. Because this when is exhaustive, adding a CloseMode value
		// will not compile until it gets a branch here.
		val closeCode: String? = when (remoteStatus) {
			CloseMode.All -> null
			CloseMode.Sell -> "CLOSE_SELL"
			CloseMode.Buy -> "CLOSE_BUY"
			CloseMode.Profit -> "CLOSE_PROFIT"
			CloseMode.Loss -> "CLOSE_LOSS"
		}

		val response = api.closeAllPositions(
			key = instrument,
			accountNumber = accountNumber,
			direction = exchange,
			closeCode = closeCode,
		)

		// The sum covers every returned position; an empty list gives 0.0. For example, profits
		// 5.0 and -2.0 give 3.0.
		val totalProfit = response.getPositions().sumOf { it.profit }
		// Trades from all positions are flattened into one list, so a position with two trades
		// adds two statuses.
		val closeStatuses = response.getPositions()
			.flatMap { it.trades }
			.map { t ->
				PositionCloseStatus(
					dealId = t.id,
					statusCode = t.resultCode,
					profitLoss = t.profit,
					closePrice = t.closePrice,
					lots = t.volume,
				)
			}
		val positionsJson = gson.toJson(response.positions)

		return CloseAllPositionsResult(
			totalProfit = totalProfit,
			closeStatuses = closeStatuses,
			positionsJson = positionsJson,
		)
	}

	/**
	 * Modifies, not cancels: an open position gets new SL/TP, and a pending order also gets a new
	 * price. The position argument is used as the position id or the order id.
	 */
	override suspend fun cancelOrder(
		tag: String,
		position: Long,
		direction: String,
		isOpenPosition: Boolean,
		price: Double,
		stopLoss: Double,
		tp: Double,
		options: Map<String, String>,
	) {
		val state = baseProvider.getStateFlow().awaitState()
		if (state !is Opened) throw ConnectionLostException()

		val accountNumber = account.getNumber()

		// Open positions take only SL/TP; pending orders also take a price
		if (isOpenPosition) {
			api.modifyPosition(
				instrument = tag,
				accountNumber = accountNumber,
				positionId = position,
				body = ModifyPositionRequest(
					order = ModifyPositionRequest.Order(sl = stopLoss, tp = tp),
				),
			)
		} else {
			api.modifyPendingOrder(
				instrument = tag,
				accountNumber = accountNumber,
				orderId = position,
				body = ModifyPendingOrderRequest(
					order = ModifyPendingOrderRequest.Order(
						price = price,
						sl = stopLoss,
						tp = tp,
					),
				),
			)
		}
	}

	/**
	 * Sends a ClosePositionRequest for the order whose id is order.dateTime, carrying price,
	 * amount, the optional orderId and count.
	 */
	override suspend fun sendOrderToGateway(
		instrument: String,
		order: Order,
		price: Double,
		amount: Double,
		orderId: Long?,
		count: Int,
		options: Map<String, String>,
	) {
		api.submitQuote(
			key = instrument,
			accountNumber = account.getNumber(),
			orderId = order.dateTime,
			body = ClosePositionRequest(
				order = ClosePositionRequest.ClosePositionDetails(
					price,
					amount,
					orderId,
					count,
				),
			),
		)
	}

	/**
	 * Adds the account number and passes params as the start and autoLogin as the end of the
	 * history range.
	 */
	override suspend fun callRpc(
		method: String,
		params: Long,
		autoLogin: Long,
	): List<Order> {
		return getPriceCandles(
			instrument = method,
			accountNumber = account.getNumber(),
			from = params,
			to = autoLogin,
		)
	}

	/**
	 * Closes the single position whose id is passed as profit.
	 */
	override suspend fun fetchPriceCandles(
		instrument: String,
		profit: Long,
		orderId: Double,
	) {
		val state = baseProvider.getStateFlow().awaitState()
		if (state !is Opened) throw ConnectionLostException()

		api.closePosition(
			key = instrument,
			accountNumber = account.getNumber(),
			positionId = profit,
		)
	}

	/**
	 * Loads position history between from and to. The filter ahead of the map guarantees the
	 * non-null assertion on instrument holds. Close price goes into sl, close time into
	 * openDateTime, and the reason code is mapped through OrderTypeMapper.fromTypeCode.
	 */
	private suspend fun getPriceCandles(
		instrument: String,
		accountNumber: String,
		from: Long,
		to: Long,
	): List<Order> {
		val positions = api.fetchPositionsHistory(
			instrument = instrument,
			accountNumber = accountNumber,
			from = from,
			to = to,
		).getPositions()

		// Entries without an instrument are skipped
		return positions
			.filter { it.instrument != null }
			.map { p ->
				Order(
					dateTime = p.positionId,
					timeStamp = p.type,
					balance = p.openPrice,
					ticket = p.volume,
					expiryMillis = p.instrument!!,
					remoteStatus = p.sl,
					openRate = p.tp,
					openTime = p.comment,
					volume = p.commission,
					price = p.swap,
					iconResId = p.profit,
					status = 0.0,
					expiryTime = p.openPrice,
					sl = p.closePrice,
					id = p.openTime,
					openDateTime = p.closeTime,
					reason = OrderTypeMapper.fromTypeCode(p.reason),
				)
			}
	}
}
