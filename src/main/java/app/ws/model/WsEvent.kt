/*
 * Maps a socket message's JSON keys "e", "t" and "d" to event, type and details, which can only be
 * set from inside the class. Equality, hashing and toString read all three lateinit fields, so
 * calling them before all are set throws.
 */
package app.ws.model

import app.json.WsBody
import app.serialization.JsonField

class WsEvent {
    @JsonField(name = "e")
    lateinit var event: String
        private set

    @JsonField(name = "t")
    lateinit var type: String
        private set

    @JsonField(name = "d")
    lateinit var details: WsBody
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WsEvent) return false

        if (event != other.event) return false
        if (type != other.type) return false
        if (details != other.details) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, in the same order, with the usual
        // 31 multiplier.
        var result = event.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + details.hashCode()
        return result
    }

    override fun toString(): String {
        return "WsEvent(event=$event, type=$type, details=$details)"
    }

}
