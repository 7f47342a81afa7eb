/*
 * Ties each server type to a string id. byId matches it case-sensitively, so "Real" throws
 * IllegalArgumentException.
 */
package com.miralio.android.pa.api.model

enum class ServerType(val id: String) {
    REAL("real"),
    DEMO("demo");

    companion object {
        fun byId(id: String): ServerType {
            return values().find { it.id == id } ?: throw IllegalArgumentException("Server Type not found")
        }
    }
}
