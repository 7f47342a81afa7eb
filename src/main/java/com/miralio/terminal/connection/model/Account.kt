/*
 * Immutable account snapshot with number, demo flag, balance, margin call level, currency and
 * leverage; the companion builds a blank placeholder.
 */
package com.miralio.terminal.connection.model

data class Account(
    val number: String,
    val isDemo: Boolean,
    val balance: Double,
    val marginCallLevel: Double,
    val currency: String,
    val leverage: Long
) {

    companion object {
        /**
         * Returns a fresh placeholder each call: no number, demo on, zero balance and margin call
         * level, USD, leverage 100.
         */
        fun createEmpty(): Account {
            return Account(
                "",
                true,
                0.0,
                0.0,
                "USD",
                100
            )
        }
    }

    override fun toString(): String {
        return "Account(number=$number," +
                " isDemo=$isDemo," +
                " balance=$balance," +
                " marginCallLevel=$marginCallLevel," +
                " currency=$currency," +
                " leverage=$leverage)"
    }
}
