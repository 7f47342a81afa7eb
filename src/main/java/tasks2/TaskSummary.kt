package tasks2

/**
 *
 * @property id a task ID.
 * @property status a task's status.
 * @property isHidden whether the task is hidden.
 *
 */
class TaskSummary(
        val id: Int,
        val status: OrderStatus,
        val isHidden: Boolean
) {
    /**
     * All three fields decide equality, so a change of status or visibility makes two summaries
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskSummary) return false

        if (id != other.id) return false
        if (status != other.status) return false
        if (isHidden != other.isHidden) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: id 5, status hash h, not hidden gives 31 * (31 * 5 + h) + 1237.
        var result = id
        result = 31 * result + status.hashCode()
        result = 31 * result + isHidden.hashCode()
        return result
    }

    override fun toString(): String {
        return "TaskSummary(id=$id, status=$status, isHidden=$isHidden)"
    }


}
