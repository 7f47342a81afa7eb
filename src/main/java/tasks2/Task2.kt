/*
 * Models a task record with timestamps, status flags and its actions and conditions, and gives it
 * value equality over all eighteen properties. Two instances are equal only when every field
 * matches, including both lists compared element by element.
 */
package tasks2

import java.util.Date

/**
 * Only name, description, account, taskType, expirationAt, isRepeated, actions and conditions lack
 * defaults and must be passed.
 */
class Task2(
        val id: Int = 0,
        val createdAt: Date? = null,
        val updatedAt: Date? = null,
        val name: String?,
        val description: String?,
        val account: String,
        val taskType: CampaignStatus,

        val expirationAt: Date?,
        val triggeredAt: Date? = null,
        val executedAt: Date? = null,

        val conditionsExpression: String = "C1",

        val status: OrderStatus? = null,

        val cancellationReason: ExpirationReason = ExpirationReason.UNDEFINED,

        val isRepeated: Boolean,

        val isHidden: Boolean = false,
        val isDeleted: Boolean = false,
        val actions: List<Action>?,
        val conditions: List<Condition>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Task2) return false

        if (id != other.id) return false
        // Date equality compares the millisecond time value, so two dates for the same instant are
        // equal.
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (account != other.account) return false
        if (taskType != other.taskType) return false
        if (expirationAt != other.expirationAt) return false
        if (triggeredAt != other.triggeredAt) return false
        if (executedAt != other.executedAt) return false
        if (conditionsExpression != other.conditionsExpression) return false
        if (status != other.status) return false
        if (cancellationReason != other.cancellationReason) return false
        if (isRepeated != other.isRepeated) return false
        if (isHidden != other.isHidden) return false
        if (isDeleted != other.isDeleted) return false
        // List equality checks size and then each pair in order with Action.equals, so the same
        // actions in a different order make the tasks unequal; two null lists are equal.
        if (actions != other.actions) return false
        if (conditions != other.conditions) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with nulls
     * contributing 0; Int arithmetic wraps on overflow. For example, with id 2 and createdAt null
     * the value after two steps is 31 * 2 + 0 = 62.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + account.hashCode()
        result = 31 * result + taskType.hashCode()
        result = 31 * result + (expirationAt?.hashCode() ?: 0)
        result = 31 * result + (triggeredAt?.hashCode() ?: 0)
        result = 31 * result + (executedAt?.hashCode() ?: 0)
        result = 31 * result + conditionsExpression.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + cancellationReason.hashCode()
        // Boolean hashes are the fixed values 1231 for true and 1237 for false.
        result = 31 * result + isRepeated.hashCode()
        result = 31 * result + isHidden.hashCode()
        result = 31 * result + isDeleted.hashCode()
        // A list's hash is built from its elements' hashes, so it depends on their order.
        result = 31 * result + (actions?.hashCode() ?: 0)
        result = 31 * result + (conditions?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property under the label Task, so the output shows that label rather than
     * Task2.
     */
    override fun toString(): String {
        return "Task(id=$id, createdAt=$createdAt, updatedAt=$updatedAt, name=$name, description=$description, account=$account, taskType=$taskType, expirationAt=$expirationAt, triggeredAt=$triggeredAt, executedAt=$executedAt, conditionsExpression=$conditionsExpression, status=$status, cancellationReason=$cancellationReason, isRepeated=$isRepeated, isHidden=$isHidden, isDeleted=$isDeleted, actions=$actions, conditions=$conditions)"
    }


}
