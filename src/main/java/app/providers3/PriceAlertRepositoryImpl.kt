/*
 * Serves price alerts from a general task service, where an alert is a PRICE_ALERT task with a
 * price crossing condition and a notification action. REST calls go through the events repository
 * and its api. Every returned task becomes a DataPriceAlert via the mapper's mapRemoteOrder. Live
 * updates come from the repository's socket source on the price_crossing channel. They are
 * filtered to the given account and to price alert tasks, then merged.
 */
package app.providers3

import android.icu.util.Calendar
import app.events.data.EventsRepository
import app.orders.OrderMapper
import app.pricealert.model.AlertType
import app.pricealert.model.PriceAlertEvent
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.isActive
import tasks.api.HideTasksRequestDto
import tasks.api.UpdateTaskRequestDto
import tasks2.Action
import tasks2.ActionType
import tasks2.Condition
import tasks2.ConditionType
import tasks2.OrderStatus
import tasks2.PriceCrossing
import tasks2.QuoteType
import tasks2.Task2
import tasks2.TaskEventType
import tasks2.TaskType
import taskws.TaskEventDto
import taskws.TaskEventTypeToken
import taskws.TasksSubscribeTypeToken
import taskws.TasksUnsubscribeTypeToken
import taskws.TasksWsDataSourceImpl
import websocket.BaseEventType
import wsrequest.WsRequest

class PriceAlertRepositoryImpl(
    private val tasksRepository: EventsRepository,
    private val dataMapper: OrderMapper,
) : PriceAlertRepository {

  /**
   * isHidden picks the steps. Null runs both the fetch and the hide call, true runs only the
   * fetch, and false runs only the hide call.
   */
  override suspend fun syncPriceAlert(account: String, instrument: String?, isHidden: Boolean?) {
    if (isHidden == null || isHidden) {
      tasksRepository.getEvents(
          account = account,
          instrument = instrument,
          taskType = TaskType.PRICE_ALERT
      )
    }
    if (isHidden == null || !isHidden) {
      HideTasksRequestDto(
          taskType = tasksRepository.mapper.mapTaskType(TaskType.PRICE_ALERT)
      ).also { requestDto ->
        tasksRepository.api.hideTasks(
            account = account,
            instrument = instrument ?: "",
            hideTasksRequestDto = requestDto
        )
      }
    }
  }

  override suspend fun subscribe() {
    // The cast throws ClassCastException if the events repository holds any other socket source.
    // The same holds in unsubscribe and alertFlow.
    val wsDataSource = tasksRepository.wsDataSource as TasksWsDataSourceImpl
    wsDataSource.baseProvider.parseResponse<Any>(
        WsRequest("subscribe", WsRequest.Params("priceAlerts")),
        TasksSubscribeTypeToken().type,
        false)
  }

  override suspend fun cancelAlert(account: String, id: String, update: Boolean) {
    // Ids must be numeric, or toInt throws NumberFormatException. With update set, the task moves
    // to the cancelled status. Without it, the task is only hidden.
    val orderId: Int = id.toInt()
    if (update) {
      UpdateTaskRequestDto(
          action = tasksRepository.mapper.mapOrderStatus(OrderStatus.CANCELLED)
      ).also { requestDto -> tasksRepository.api.updateTask(account, orderId, requestDto) }
    } else {
      tasksRepository.api.hideTask(account, orderId)
    }
  }

  override suspend fun fetchAllAlerts(account: String, instrument: String?): List<DataPriceAlert> {
    val list = mutableListOf<DataPriceAlert>()
    var offset = 0
    val limit = 100
    // Pages through the alerts until a page comes back shorter than the limit.
    while (true) {
      // On cancellation, the pages gathered so far are dropped and an empty list is returned.
      if (!coroutineContext.isActive) {
        return listOf()
      }
      val page =
          tasksRepository.getEventList(
              account = account,
              taskType = TaskType.PRICE_ALERT,
              statuses =
                  listOf(
                      OrderStatus.ACTIVE,
                      OrderStatus.EXECUTED,
                      OrderStatus.CANCELLED,
                  ),
              instrument = instrument,
              limit = limit,
              offset = offset,
          )
      // Hidden alerts are removed only after the raw page is fetched, and the size check below
      // reads the unfiltered page. So hidden items never end the paging early.
      list.addAll(page.filterNot { it.isHidden }.map(dataMapper::mapRemoteOrder))
      // With 250 alerts, the pages at offsets 0, 100 and 200 hold 100, 100 and 50 items, and the
      // short third page stops the loop. With exactly 200, one more empty page is fetched before
      // stopping.
      if (page.size < limit) {
        break
      }
      offset += limit
    }
    return list
  }

  override fun observeAlerts(account: String): Flow<PriceAlertEvent> {
    // Each task event type becomes the matching PriceAlertEvent, with the task mapped the same way
    // as fetched alerts.
    return merge(
        alertFlow(account, TaskEventType.ACTIVATED) { task ->
          PriceAlertEvent.Activated(dataMapper.mapRemoteOrder(task))
        },
        alertFlow(account, TaskEventType.CANCELLED) { task ->
          PriceAlertEvent.Cancelled(dataMapper.mapRemoteOrder(task))
        },
        alertFlow(account, TaskEventType.EXECUTED) { task ->
          PriceAlertEvent.Executed(dataMapper.mapRemoteOrder(task))
        },
        alertFlow(account, TaskEventType.DELETED) { task ->
          PriceAlertEvent.Deleted(dataMapper.mapRemoteOrder(task))
        },
    )
  }

  override suspend fun unsubscribe() {
    val wsDataSource = tasksRepository.wsDataSource as TasksWsDataSourceImpl
    wsDataSource.baseProvider.parseResponse<Any>(
        WsRequest("unsubscribe", WsRequest.Params("priceAlerts")),
        TasksUnsubscribeTypeToken().type,
        false)
  }

  override suspend fun createAlert(
      account: String,
      symbol: String,
      international: String,
      alertType: AlertType,
      price: Double,
      name: String,
      description: String,
      validPeriod: Int,
      isRepeated: Boolean
  ): DataPriceAlert {
    return Task2(
            name = name,
            description = description,
            account = account,
            taskType = TaskType.PRICE_ALERT,
            expirationAt =
                Calendar.getInstance().apply { add(Calendar.DATE, validPeriod) }.time,
            repeated = isRepeated,
            conditions =
                listOf(
                    Condition(
                        conditionType = ConditionType.PRICE_CROSSING,
                        price =
                            PriceCrossing(
                                symbol = symbol,
                                international = international,
                                price = price,
                                quoteType =
                                    if (alertType == AlertType.Bid) QuoteType.BID
                                    else QuoteType.ASK))),
            actions = listOf(Action(actionType = ActionType.SEND_NOTIFICATION)),
            ).let { alert: Task2 ->
          tasksRepository.postEvent(alert)
        }
        .run { dataMapper.mapRemoteOrder(this) }
  }

  /**
   * Fetches a single page without looping. A null limit becomes 100 and a null offset becomes 0.
   * Hidden tasks are dropped after fetching, so the result can hold fewer than limit items even
   * when more exist.
   */
  suspend fun fetchPage(
      account: String,
      statuses: List<OrderStatus>,
      instrument: String?,
      offset: Int?,
      limit: Int?
  ): List<DataPriceAlert> {
    return tasksRepository
        .getEventList(
            account = account,
            taskType = TaskType.PRICE_ALERT,
            statuses = statuses,
            instrument = instrument,
            limit = limit ?: 100,
            offset = offset ?: 0,
        )
        .filterNot { it.isHidden }
        .map(dataMapper::mapRemoteOrder)
  }

  private fun alertFlow(
      account: String,
      eventType: TaskEventType,
      alertTransform: PriceAlertRepositoryImpl.(alert: Task2) -> PriceAlertEvent
  ): Flow<PriceAlertEvent> {
    // This when has no else branch and yields a value, so it must list every TaskEventType. Adding
    // a new one requires an action string here.
    val action =
        when (eventType) {
          TaskEventType.ACTIVATED -> "active"
          TaskEventType.CANCELLED -> "cancel"
          TaskEventType.EXECUTED -> "executed"
          TaskEventType.DELETED -> "del"
        }
    val wsDataSource = tasksRepository.wsDataSource as TasksWsDataSourceImpl
    return wsDataSource.baseProvider
        .listenEvents<TaskEventDto>(
            BaseEventType("price_crossing", action), TaskEventTypeToken().type)
        .map { event -> tasksRepository.mapper.mapTaskEvent(event) }
        .filter { task ->
          task.account?.let { acc ->
            account == acc &&
              task.taskType == TaskType.PRICE_ALERT &&
              task.conditions?.any { cond ->
                cond.conditionType == ConditionType.PRICE_CROSSING
              } ?: false
          }
              ?: false
        }
        .map { eventTask -> alertTransform(eventTask) }
  }
}
