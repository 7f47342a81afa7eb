/*
 * Wraps an experiment value and its payload, exposing the payload through load and mapping the
 * value to a fixed group through a shared lookup table. Equality and hashing compare value and
 * payload only, so two instances built with different Gson objects still count as equal.
 */
package app.session2

import com.google.gson.Gson

class ExperimentVariant(
    val gson: Gson,
    override val value: String?,
    val payload: Any?,
) : ValueHolder {

    override fun load(): Any? = payload

    /** Maps the value case-insensitively to its group; unknown or missing values mean not participating. */
    fun resolveParticipation(): ExperimentVariant2 {
        val lowerCased = value?.lowercase()
        // The lookup needs an exact key after lowercasing, so "TEST1" gives TEST_1 while " a" or
        // "test5" fall back; a null value looks up the null key, which is absent.
        return variantsByKey[lowerCased] ?: ExperimentVariant2.NOT_PARTICIPATE
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ExperimentVariant

        if (value != other.value) return false
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExperimentVariant(value=$value, payload=$payload)"
    }

    companion object {
        private val variantsByKey = mapOf(
            "a" to ExperimentVariant2.A,
            "b" to ExperimentVariant2.B,
            "c" to ExperimentVariant2.C,
            "ctrl" to ExperimentVariant2.CTRL,
            "ctrl2" to ExperimentVariant2.CTRL2,
            "test" to ExperimentVariant2.TEST,
            "test1" to ExperimentVariant2.TEST_1,
            "test2" to ExperimentVariant2.TEST_2,
            "test3" to ExperimentVariant2.TEST_3,
            "test4" to ExperimentVariant2.TEST_4,
        )
    }
}
