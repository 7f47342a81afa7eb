/*
 * Base analytics event made of a name and string attributes, which subclasses supply through the
 * constructor.
 */
package com.miralio.analytics.api

open class Event(
    val name: String,
    val attrs: Map<String, String> = emptyMap(),
    val force: Boolean = false,
    val isFirebaseEvent: Boolean = false,
) {

    /**
     * Equality compares only name, attrs and force, so isFirebaseEvent plays no part; hashCode
     * combines the same three fields so it stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Event

        if (name != other.name) return false
        if (attrs != other.attrs) return false
        return force == other.force
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + attrs.hashCode()
        result = 31 * result + force.hashCode()
        return result
    }
}
