/*
 * Serializable currency made of a code and a name, with shared predefined instances in the
 * companion; data-class equality compares both fields.
 */
package account5

import java.io.Serializable

data class Currency2(val code: String, val name: String) : Serializable {
    /**
     * Prints only the name, so "$x" for EUC gives "Euro Cent" rather than "EUC".
     */
    override fun toString(): String {
        return name
    }

    companion object {
        val USD = Currency2("USD", "American dollar")
        val USC = Currency2("USC", "United States Cent")
        val MBT = Currency2("MBT", "MicroBitcoin")
        val GBC = Currency2("GBC", "Penny Sterling")
        val EUC = Currency2("EUC", "Euro Cent")
        val CHC = Currency2("CHC", "Swiss Centime")
        val CAC = Currency2("CAC", "Canadian Cent")
        val AUC = Currency2("AUC", "Australian Cent")
    }
}
