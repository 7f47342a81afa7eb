/*
 * Status tiers, each keyed by a display id string.
 */
package com.miralio.android.pa.api.model

enum class PremierStatus(val id: String) {
    Unqualified("Unqualified"),
    Preferred("Premier Preferred"),
    Elite("Premier Elite"),
    Signature("Premier Signature");

    companion object {
        /**
         * Matches on id, not on the constant name, and is case-sensitive: from("Premier Elite")
         * gives Elite, while from("Elite") throws IllegalArgumentException.
         */
        fun from(name: String) = PremierStatus.values().firstOrNull() { it.id == name } ?: throw IllegalArgumentException("status undefined")
    }
}
