/*
 * Holds a list of action entries and splits it by whether each entry's required events are all
 * present in a given event list; one split returns a bare ArrayList, the other a new ActionList.
 */
package app.performance.model

import actions.buffer.ActionEntry
import kotlin.collections.n0_2

class ActionList @JvmOverloads constructor(actions: List<ActionEntry> = n0_2.d) {
    var actions: List<ActionEntry>

    init {
        this.actions = actions
    }

    fun filterAvailable(
        availableEvents: ArrayList<Any?>
    ): ArrayList<ActionEntry> {
        val result: ArrayList<ActionEntry> = ArrayList<ActionEntry>()
        for (action: ActionEntry? in actions) {
            // An entry with no required events counts as available, and a null entry throws here.
            if (availableEvents.containsAll(action!!.requiredEvents)) {
                result.add(action)
            }
        }
        return result
    }

    fun filterUnavailable(
        availableEvents: ArrayList<Any?>
    ): ActionList {
        val result: MutableList<ActionEntry> = ArrayList<ActionEntry>()
        for (action: ActionEntry? in actions) {
            if (!availableEvents.containsAll(action!!.requiredEvents)) {
                result.add(action)
            }
        }
        return ActionList(result)
    }
}
