/*
 * Models an action whose type is SEND_NOTIFICATION on every instance, with value equality over its
 * id and type.
 */
package tasks2

class Action(
        val actionId: Int? = null,
) {
    val type = ActionType.SEND_NOTIFICATION

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Action) return false

        if (actionId != other.actionId) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // A null actionId hashes as 0, which fits equals treating two null ids as equal.
        var result = actionId?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "Action(actionId=$actionId, type=$type)"
    }

}
