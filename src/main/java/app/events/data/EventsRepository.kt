/*
 * Converts between domain task types and task API DTOs through the injected data mapper and calls
 * the task API for three operations: fetching summaries, creating a task and listing tasks. Each
 * method builds a request, awaits the API and maps the response back into domain objects.
 */
package app.events.data

import com.miralio.commons.date.api.DateFormatter
import app.provider2.EventsDataSource
import app.task.dto.ActionDto
import app.task.dto.ConditionDto
import app.task.dto.CreateTaskRequestDto
import app.task.dto.PriceCrossingDto
import dates.DatePattern
import formatting.formatDate
import mappers.ClientVariantRepository
import tasks.api.TaskApi
import tasks.api.UpdateTasksRequestDto
import tasks2.ActionType
import tasks2.CampaignStatus
import tasks2.ConditionType
import tasks2.OrderStatus
import tasks2.PriceType
import tasks2.Task2
import tasks2.TaskSummary

class EventsRepository(
    @JvmField val api: TaskApi,
    @JvmField val eventsDataSource: EventsDataSource,
    @JvmField val dataMapper: ClientVariantRepository
) {
    /**
     * Only the campaign status varies by caller; the time filter is always the CANCELLED order
     * status.
     */
    suspend fun getEvents(userId: String, symbolSearch: String?, status: CampaignStatus): List<TaskSummary> {
        val request = UpdateTasksRequestDto(
            statusFilter = dataMapper.campaignStatusToApi(status),
            tasksTimeFilter = dataMapper.orderStatusToApi(OrderStatus.CANCELLED)
        )

        // A null symbol search is sent as an empty string.
        val data = api.updateTasks(userId, symbolSearch ?: "", request)
        // Each returned task becomes a summary of its id, its mapped status and its hidden flag.
        return data.tasks.map { TaskSummary(it.id, dataMapper.statusFromApi(it.apiStatus), it.isHidden) }
    }

    suspend fun postEvent(task: Task2): Task2 {
        // An expiration date, if set, is formatted with the API pattern after casting the mapper's
        // formatter to DateFormatter, and a null date stays null. Null action or condition lists
        // are sent as empty lists.
        val request = CreateTaskRequestDto(
            account = task.account.toInt(),
            expirationAt = task.expirationAt?.let {
                (dataMapper.dateFormatter as DateFormatter).formatDate(it, DatePattern.API)
            },
            name = task.name,
            description = task.description,
            taskType = dataMapper.campaignStatusToApi(task.taskType),
            isRepeated = task.isRepeated,
            conditionsExpression = task.conditionsExpression,
            actions = task.actions?.map { action ->
                when (action.type) {
                    // A webhook action is sent as a default ActionDto.
                    ActionType.SEND_WEBHOOK -> ActionDto()
                }
            } ?: emptyList(),
            conditions = task.conditions?.map { condition ->
                when (condition.conditionType) {
                    // A price-crossing condition with no price data yields a ConditionDto whose
                    // priceCrossing is null.
                    ConditionType.PRICE_CROSSING -> ConditionDto(
                        priceCrossing = condition.priceCrossing?.let { price ->
                            PriceCrossingDto(
                                symbol = price.symbol,
                                international = price.international,
                                targetPrice = price.targetPrice,
                                priceType = when (price.priceType) {
                                    // Price type is sent as a number: BID is 1 and ASK is 2.
                                    PriceType.BID -> 1
                                    PriceType.ASK -> 2
                                }
                            )
                        }
                    )
                }
            } ?: emptyList()
        )

        // The created task returned by the API is mapped back to a domain Task2.
        return dataMapper.toTask(api.createTask(request))
    }

    /**
     * Lists tasks sorted by most recent update first. A null status leaves the status filter null.
     * Time statuses are mapped and joined with colons, so two statuses mapped to a and b give
     * "a:b", and an empty list gives an empty string.
     */
    suspend fun getEventList(
        userId: String,
        status: CampaignStatus?,
        statusTime: List<OrderStatus>,
        symbolSearch: String?,
        limit: Int?,
        offset: Int?
    ): List<Task2> = api.getTasks(
        userId = userId,
        statusFilter = status?.let { dataMapper.campaignStatusToApi(it) },
        tasksTimeFilter = statusTime.map { dataMapper.orderStatusToApi(it) }.joinToString(":"),
        containStr = symbolSearch ?: "",
        limit = limit,
        offset = offset,
        sortBy = "updated_at:desc"
    ).tasks.map {
        // Each task in the response is mapped to a domain Task2.
        dataMapper.toTask(it)
    }
}
