/*
 * Base analytics event made of a name, string attributes and a force flag, with value equality
 * over these fields.
 */
package com.miralio.commons.analytics.api

open class Event(
    val name: String,
    val attrs: Map<String, String> = emptyMap(),
    val force: Boolean = false
) {

    /**
     * Equality also needs the same runtime class, so an AssetStarred never equals a plain Event
     * with identical fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Events are equal only when they are of exactly the same class
        if (javaClass != other?.javaClass) return false
        other as Event
        if (name != other.name) return false
        if (attrs != other.attrs) return false
        return force == other.force
    }

    /**
     * Hashes the same three fields that equals compares, so equal events hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + attrs.hashCode()
        result = 31 * result + force.hashCode()
        return result
    }
}
