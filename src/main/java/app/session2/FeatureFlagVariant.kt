/*
 * Holds a feature flag value with a payload that can be parsed through Gson or read as a user
 * list. The file suppression lets parsePayload use the standard library's internal failure
 * wrapper, which it then maps to null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.session2

import java.lang.reflect.Type
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson

class FeatureFlagVariant(
    private val gson: Gson,
    override val value: String?,
    val payload: Any?,
) : ValueHolder {
    override fun load(): Any? = payload

    /** Parses the payload's string form as [typeOfT]; returns null when parsing fails. */
    fun parsePayload(typeOfT: Type): Any? {
        val result: Any? = try {
            gson.fromJson("$payload", TypeToken.get(typeOfT))
        } catch (e: Throwable) {
            // Any throwable becomes a failure value instead of escaping, so callers get null both
            // for bad input and for a payload that parses to null.
            createFailure(e)
        }
        return if (result is Result.Failure) null else result
    }

    /** True when the payload is "all" or a comma-separated list containing [userId], ignoring case. */
    fun isEnabledFor(userId: String?): Boolean {
        if (payload == "all") return true
        // Only an exact "all" short-circuits, so "ALL" goes through the list path; entries are not
        // trimmed, so "alice, bob" rejects userId "BOB" while "alice,bob" accepts it.
        if (payload !is String || userId == null) return false

        val listItems = payload.split(",").map {
            it.lowercase()
        }
        return listItems.contains(userId.lowercase())
    }

    fun isEnabled(): Boolean {
        return value.equals("ON", true)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FeatureFlagVariant

        if (value != other.value) return false
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }
}
