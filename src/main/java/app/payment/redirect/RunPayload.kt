/*
 * Gson-mapped run payload whose action and params get values only from deserialization, since
 * nothing in the class assigns them. Equality, hashing and toString all treat an unset action as
 * null.
 */
package app.payment.redirect

import com.google.gson.annotations.SerializedName

internal class RunPayload {
    @SerializedName("action")
    private lateinit var action: String

    @SerializedName("params")
    private var params: Map<String, Any>? = null

    /**
     * Throws IllegalStateException when params is null, has no account key, or holds a value there
     * that is not a String.
     */
    fun getAccount(): String = params?.get("account") as? String
        ?: throw IllegalStateException("Account number must be set")

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as RunPayload
        // isInitialized checks on the lateinit action keep an unset field from throwing during comparison.
        if ((if (::action.isInitialized) action else null) != (if (that::action.isInitialized) that.action else null)) return false
        return if (params != null) params == that.params else that.params == null
    }

    override fun hashCode(): Int {
        // Matches equals: an unset action and a null params each add 0, so an instance with
        // neither set hashes to 0.
        var result = if (::action.isInitialized) action.hashCode() else 0
        result = 31 * result + if (params != null) params.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "RunPayload(action=" + (if (::action.isInitialized) action else null) + ", params=" + params + ")"
    }
}
