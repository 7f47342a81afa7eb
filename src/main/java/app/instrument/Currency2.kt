/*
 * Wraps a currency code as a UiSupport result; toString reports it as Currency.
 */
package app.instrument

import app.config5.UiSupport

data class Currency2(val currency: String) : UiSupport() {
    override fun toString(): String {
        return "Currency(currency=$currency)"
    }
}
