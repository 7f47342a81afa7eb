package app.task.dto

import json.JsonField

/**
 * Every property has a default, so a TaskDto can be built with no arguments: numbers start at 0,
 * flags at false, lists empty. expirationDate reads the key that CreateTaskRequestDto writes as
 * expirationAt.
 */
data class TaskDto(
    @JsonField("id") var id: Int = 0,
    @JsonField("created_at") var createdAt: String? = null,
    @JsonField("updated_at") var updatedAt: String? = null,
    @JsonField("user_uid") var userUid: String = "",
    @JsonField("name") var name: String? = null,
    @JsonField("description") var description: String? = null,
    @JsonField("account") var account: Int = 0,
    @JsonField("task_type") var taskType: Int = 0,
    @JsonField("expiration_datetime") var expirationDate: String? = null,
    @JsonField("triggered_at") var triggeredAt: String? = null,
    @JsonField("executed_at") var executedAt: String? = null,
    @JsonField("conditions_expression") var conditionsExpression: String = "",
    @JsonField("api_status") var apiStatus: Int = 0,
    @JsonField("cancellation_reason") var cancellationReason: Int = 0,
    @JsonField("is_repeated") var isRepeated: Boolean = false,
    @JsonField("is_hidden") var isHidden: Boolean = false,
    @JsonField("is_deleted") var isDeleted: Boolean = false,
    @JsonField("actions") var actions: List<TaskActionDto> = emptyList(),
    @JsonField("conditions") var conditions: List<TaskConditionDto> = emptyList()
)
