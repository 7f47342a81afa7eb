/*
 * Holds one server-sent event message: Gson fills the connect, pub and disconnect fields from the
 * JSON keys of the same names. The setters are private, so outside code cannot replace them, and
 * equals, hashCode and toString all cover the three fields with null-safe handling.
 */
package app.sse

import disconnect.Disconnect
import sse.Connect
import sse.Pub
import com.google.gson.annotations.SerializedName

class GenericSseEvent {
    @field:SerializedName("connect")
    var connect: Connect? = null
        private set

    @field:SerializedName("pub")
    var pub: Pub? = null
        private set

    @field:SerializedName("disconnect")
    var disconnect: Disconnect? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is GenericSseEvent) {
            return false
        } else {
            var event = other as GenericSseEvent?
            if (this.connect != event!!.connect) {
                return false
            } else if (this.pub != event.pub) {
                return false
            } else {
                return this.disconnect == event.disconnect
            }
        }
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so an event with only pub set, hashing to 5, gives 31*(31*0+5)+0
        // = 155.
        return (31 * (31 * (this.connect?.hashCode() ?: 0) + (this.pub?.hashCode()
            ?: 0)) + (this.disconnect?.hashCode() ?: 0))
    }

    override fun toString(): String {
        return "GenericSseEvent(connect=" + this.connect + ", pub=" + this.pub + ", disconnect=" + this.disconnect + ")"
    }
}
