/*
 * Account lifecycle states keyed by id string; byId never returns null.
 */
package com.miralio.android.pa.domain.model

enum class AccountStatus(val id: String) {
    Active("active"),
    Pending("pending"),
    Archived("archived"),
    PendingArchived("pending_archived"),
    PendingRestored("pending_restored"),
    Undefined("");

    companion object {

        /**
         * Case-insensitive lookup that falls back to Undefined. For example, "ACTIVE" gives Active
         * and "closed" gives Undefined, while an empty id matches Undefined through its own id.
         */
        fun byId(id: String): AccountStatus =
                AccountStatus.values().firstOrNull { it.id.equals(id, true) }
                        ?: AccountStatus.Undefined
    }
}
