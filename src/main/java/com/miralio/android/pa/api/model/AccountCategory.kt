/*
 * Maps stored category id strings to enum constants, each flagged for whether financial operations
 * are allowed.
 */
package com.miralio.android.pa.api.model

enum class AccountCategory(
    val id: String,
    val financialOperationsEnabled: Boolean
) {
    /**
     * PM is the only category with financial operations disabled.
     */
    PM("pm_trader", false),
    PM_INVESTOR("pm_investor", true),
    PM_LOT_TRADER("pm_lot_trader", true),
    ST_LOT_TRADER("st_lot_trader", true),
    PM_LOT_INVESTOR("pm_lot_investor", true);


    companion object {
        /**
         * Does a case-insensitive linear scan, so "PM_TRADER" returns PM; a null or unknown id
         * returns null.
         */
        fun byId(id: String?): AccountCategory? {
            for (accountCategory in values()) {
                if (accountCategory.id.equals(id, true)) {
                    return accountCategory
                }
            }
            return null
        }
    }
}
