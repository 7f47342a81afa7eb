/*
 * Analytics event named support_opened whose only parameter is origin. Equality and hashing use
 * origin alone, so two events with the same origin compare equal.
 */
package app.support3

import analytics4.Event

class SupportChatOpenedEvent(val origin: String) : Event(
        "support_opened",
        mapOf(Pair("origin", origin))
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SupportChatOpenedEvent) {
            return false
        }

        if (origin != other.origin) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return origin.hashCode()
    }

    override fun toString(): String {
        return "ActionSupportChatOpenedEvent(origin=$origin)"
    }
}
