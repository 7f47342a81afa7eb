/*
 * Maps a socket reply's id, code and message; id is private but still counts in equality, hashing
 * and toString.
 */
package app.ws.model

import app.serialization.JsonField

class WsResponse {
    @JsonField(name = "id")
    private lateinit var id: String

    /**
     * Defaults to 0 when the field is not set.
     */
    @JsonField(name = "code")
    var code: Int = 0
        private set

    @JsonField(name = "message")
    var message: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WsResponse) return false

        if (id != other.id) return false
        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + code
        // A null message adds 0, matching equals treating two null messages as equal.
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WsResponse(id=$id, code=$code, message=$message)"
    }
}
