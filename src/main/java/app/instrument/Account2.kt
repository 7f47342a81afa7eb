/*
 * Immutable account snapshot: balance, nullable margin, margin-call level, currency and leverage,
 * plus a demo flag.
 */
package app.instrument

data class Account2(val number: String,
                    val isDemo: Boolean,
                    val balance: Double,
                    val margin: Double?,
                    val marginCallLevel: Double,
                    val currency: String,
                    val leverage: Long) {
    /**
     * Labels the output Account, not Account2, and a null margin prints as null.
     */
    override fun toString() =
        "Account(number=$number, isDemo=$isDemo, balance=$balance, margin=$margin, " +
            "marginCallLevel=$marginCallLevel, currency=$currency, leverage=$leverage)"
}
