/*
 * Maps each tier to a text id, and from matches ids exactly, so "Premier Elite" gives Elite but
 * "Elite" throws IllegalArgumentException.
 */
package com.miralio.android.pa.domain.model

enum class PremierStatus(val id: String) {
    Unqualified(id = "Unqualified"),

    Preferred(id = "Premier Preferred"),

    Elite(id = "Premier Elite"),

    Signature(id = "Premier Signature");

    companion object {
        fun from(name: String): PremierStatus = values().find { it.id == name } ?: throw IllegalArgumentException("status undefined")
    }
}
