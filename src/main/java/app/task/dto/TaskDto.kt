/*
 * A single task as Gson reads it into mutable fields, with nested TaskActionDto and
 * TaskConditionDto lists. Timestamps stay as raw strings and are not parsed. Every field has a
 * default, so a key missing from the JSON keeps 0, false, an empty value or null. apiStatus and
 * isHidden share their keys with TaskStatusDto, which carries only id, api_status and is_hidden.
 */
package app.task.dto

import com.google.gson.annotations.SerializedName

/**
 * expirationDate reads expiration_datetime, the key CreateTaskRequestDto writes from expirationAt.
 */
data class TaskDto(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("updated_at") var updatedAt: String? = null,
    @SerializedName("user_uid") var userUid: String = "",
    @SerializedName("name") var name: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("account") var account: Int = 0,
    @SerializedName("task_type") var taskType: Int = 0,
    @SerializedName("expiration_datetime") var expirationDate: String? = null,
    @SerializedName("triggered_at") var triggeredAt: String? = null,
    @SerializedName("executed_at") var executedAt: String? = null,
    @SerializedName("conditions_expression") var conditionsExpression: String = "",
    @SerializedName("api_status") var apiStatus: Int = 0,
    @SerializedName("cancellation_reason") var cancellationReason: Int = 0,
    @SerializedName("is_repeated") var isRepeated: Boolean = false,
    @SerializedName("is_hidden") var isHidden: Boolean = false,
    @SerializedName("is_deleted") var isDeleted: Boolean = false,
    @SerializedName("actions") var actions: List<TaskActionDto> = emptyList(),
    @SerializedName("conditions") var conditions: List<TaskConditionDto> = emptyList()
)
