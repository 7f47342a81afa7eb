/*
 * Maps fixed string ids to the two server types, and looks a type up by its id.
 */
package com.miralio.android.pa.domain.model

enum class ServerType(val id: String) {
    REAL("real"),
    DEMO("demo");

    companion object {
        /**
         * Matching is case-sensitive, so "Real" finds nothing and throws IllegalArgumentException
         * instead of returning a value.
         */
        fun byId(id: String): ServerType =
            ServerType.values().find { it.id == id }
                ?: throw IllegalArgumentException("Server Type not found")
    }
}
