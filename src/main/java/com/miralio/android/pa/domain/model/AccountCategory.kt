/*
 * Account categories, each with an id and a financial-operations flag; byId matches ids ignoring
 * case and returns null for a null or unknown id.
 */
package com.miralio.android.pa.domain.model

enum class AccountCategory(
        val id: String,
        val financialOperationsEnabled: Boolean
) {
    PM("pm_trader", false);

    companion object {

        fun byId(id: String?): AccountCategory? = values()
                .firstOrNull { it.id.equals(id, ignoreCase = true) }
    }
}
