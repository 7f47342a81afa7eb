/*
 * Maps integer execution-mode ids to enum values. byId checks every constant and falls back to
 * UNKNOWN, so byId(7) returns UNKNOWN.
 */
package com.miralio.android.pa.api.model

enum class AccountExecutionMode(val id: Int) {
    UNKNOWN(0),

    INSTANT(1), // Instant Execution
    MARKET(2), // Market Execution
    FORCED_MARKET(3); // Forced Market Execution

    companion object {
        val CREATE_ACCOUNT_DEFAULT: AccountExecutionMode = MARKET
        fun byId(id: Int): AccountExecutionMode {
            return values().firstOrNull { it.id == id } ?: UNKNOWN
        }
    }
}
