/*
 * Holds a redirect event's parsed body: a required action and an optional search text. equals and
 * hashCode compare both fields, so equal payloads hash alike.
 */
package app.deeplink5

import jsonmapping.JsonField

internal class Payload(

    @field:JsonField("action")
    var action: String,

    @field:JsonField("search")
    var search: String?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Payload) return false

        if (action != other.action) return false
        if (search != other.search) return false

        return true
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        // A null search adds 0, so such a payload hashes to 31 times the action's hash.
        result = 31 * result + (search?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Payload(action=$action, search=$search)"
    }
}
