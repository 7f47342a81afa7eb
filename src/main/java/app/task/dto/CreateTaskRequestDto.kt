/*
 * Request body for creating a task, which Gson writes under snake_case keys. It nests ActionDto
 * and ConditionDto lists, and conditionsExpression is a separate string sent alongside the
 * conditions.
 */
package app.task.dto

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so every value must be passed, even when it is null.
 */
data class CreateTaskRequestDto(
    @SerializedName("account") val account: Int,
    @SerializedName("expiration_datetime") val expirationAt: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("task_type") val taskType: Int,
    @SerializedName("is_repeated") val isRepeated: Boolean,
    @SerializedName("conditions_expression") val conditionsExpression: String,
    @SerializedName("actions") val actions: List<ActionDto>,
    @SerializedName("conditions") val conditions: List<ConditionDto>
)
