/*
 * Serves price alerts from a REST API plus a WebSocket client. Create, fetch and delete calls go
 * to the API, and returned alerts pass through the mapper's mapPosition. Live updates come from
 * four socket event types on the price_alerts channel. Each is decoded as PriceAlertEventDto,
 * mapped with mapEvent and merged into one PriceAlertEvent stream.
 */
package app.providers3

import app.handlers.WebSocketClient
import app.orders.OrderMapper
import app.pricealert.PriceAlertApi
import app.pricealert.model.AlertType
import app.pricealert.model.PriceAlertEvent
import app.pricealerts2.PriceAlertEventDto
import app.pricealerts2.SubscribeRequest
import app.pricealerts2.SubscriptionBody
import app.pricealerts2.UnsubscribeRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import websocket.BaseEventType
import websocket.EventType

class PriceAlertRemoteDataSource(
  private val baseProvider: WebSocketClient,
  private val api: PriceAlertApi,
  private val dataMapper: OrderMapper
) : PriceAlertRepository {
  /**
   * A null instrument deletes every alert through the API. Otherwise the instrument string is
   * passed as the uuid of the one alert to delete.
   */
  override suspend fun syncPriceAlert(account: String, instrument: String?, isHidden: Boolean?) {
    if (instrument == null) {
      api.deleteAllAlerts()
    } else {
      api.deleteAlert(uuid = instrument)
    }
  }

  override suspend fun subscribe() {
    val subscribeRequest = SubscribeRequest(SubscriptionBody())
    baseProvider.sendRequest(subscribeRequest)
    baseProvider.parseResponse<Any>(
        request = subscribeRequest,
        type = SubscribeTypeToken().type,
        true)
  }

  override suspend fun cancelAlert(account: String, id: String, update: Boolean) {
    api.deleteAlertByUuid(id)
  }

  override suspend fun fetchAllAlerts(account: String, instrument: String?): List<DataPriceAlert> {
    return api.getAlerts().map(dataMapper::mapPosition)
  }

  override fun observeAlerts(account: String): Flow<PriceAlertEvent> {
    // Each socket action maps to one event kind: new to Activated, del to Deleted, push to
    // Executed, and exp to Cancelled.
    return merge(
        NEW_ALERT_EVENT.eventFlow().map { alert -> PriceAlertEvent.Activated(alert) },
        DELETE_ALERT_EVENT.eventFlow().map { alert -> PriceAlertEvent.Deleted(alert) },
        PUSH_ALERT_EVENT.eventFlow().map { alert -> PriceAlertEvent.Executed(alert) },
        EXPIRED_ALERT_EVENT.eventFlow().map { alert -> PriceAlertEvent.Cancelled(alert) },
    )
  }

  override suspend fun unsubscribe() {
    val subscribeRequest = SubscribeRequest(SubscriptionBody())
    baseProvider.sendRequest(subscribeRequest)
    val unsubscribeRequest = UnsubscribeRequest(SubscriptionBody())
    baseProvider.parseResponse<Any>(
        request = unsubscribeRequest, type = UnsubscribeTypeToken().type, false)
  }

  override suspend fun createAlert(
      account: String,
      instrument: String,
      international: String,
      alertType: AlertType,
      price: Double,
      note: String,
      name: String,
      validPeriod: Int,
      isRepeated: Boolean
  ): DataPriceAlert {
    // The instrument parameter fills the request's symbol field, and international fills its
    // instrument field. The price type is the alert type's value in lower case. The reply is a
    // list and only its first element is mapped, so an empty reply throws NoSuchElementException.
    return api
        .createAlert(
            PriceAlertApi.AddPriceAlertRequest(
                instrument = international,
                symbol = instrument,
                priceType = alertType.value.lowercase(),
                price = price,
                note = note,
                isRepeated = isRepeated,
                validPeriod = validPeriod))
        .run { first().run(dataMapper::mapPosition) }
  }

  private fun EventType.eventFlow(): Flow<DataPriceAlert> =
      baseProvider
          .listenEvents<PriceAlertEventDto>(this, AlertTypeToken().type)
          .map { event -> dataMapper.mapEvent(event) }

  /**
   * Channel and action pairs that identify alert events on the socket. observeAlerts listens to
   * all four.
   */
  companion object {
    val NEW_ALERT_EVENT = BaseEventType("price_alerts", "new")
    val DELETE_ALERT_EVENT = BaseEventType("price_alerts", "del")
    val PUSH_ALERT_EVENT = BaseEventType("price_alerts", "push")
    val EXPIRED_ALERT_EVENT = BaseEventType("price_alerts", "exp")
  }
}
