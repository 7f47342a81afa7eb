package app.task.dto

import json.JsonField

/**
 * No property has a default, so every field must be passed; nullable ones may be null. Keys match
 * those read back into TaskDto.
 */
data class CreateTaskRequestDto(
    @JsonField("account") val account: Int,
    @JsonField("expiration_datetime") val expirationAt: String?,
    @JsonField("name") val name: String?,
    @JsonField("description") val description: String?,
    @JsonField("task_type") val taskType: Int,
    @JsonField("is_repeated") val isRepeated: Boolean,
    @JsonField("conditions_expression") val conditionsExpression: String,
    @JsonField("actions") val actions: List<ActionDto>,
    @JsonField("conditions") val conditions: List<ConditionDto>
)
