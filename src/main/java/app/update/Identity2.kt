/*
 * Value type pairing a nullable user id with a nullable device id. Equality and hashCode cover
 * both fields, and a null field hashes as 0.
 */
package app.update

class Identity2(val userId: String?, val deviceId: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Identity2) return false

        if (userId != other.userId) return false
        if (deviceId != other.deviceId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId?.hashCode() ?: 0
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Identity(userId=$userId, deviceId=$deviceId)"
}
