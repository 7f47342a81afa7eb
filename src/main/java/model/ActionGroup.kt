package model

import java.io.Serializable
import tasks2.Action

/**
 * The actions group within the composite task.
 */
class ActionGroup(
        val id: Int? = null,
        val position: Int,
        val actions: List<Action> = emptyList()
) : Serializable
