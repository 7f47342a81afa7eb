/*
 * Maps status strings to enum values. byId compares case-insensitively, so "ACTIVE" gives Active,
 * and unmatched ids give Undefined.
 */
package com.miralio.android.pa.api.model

enum class AccountStatus(
    val id: String
) {
    Active("active"),
    Pending("pending"),
    Archived("archived"),
    PendingArchived("pending_archived"),
    PendingRestored("pending_restored"),
    Undefined("");

    companion object {
        fun byId(id: String): AccountStatus = values().find { it.id.equals(id, true) } ?: Undefined
    }
}
