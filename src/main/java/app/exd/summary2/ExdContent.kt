/*
 * Holds the loaded state of the allocated accounts list, which is a summed balance, its currency
 * and the account rows, with equals, hashCode and toString written by hand.
 */
package app.exd.summary2

import account.query.SyncUtils
import app.model2.AllocatedAccountUi

data class ExdContent(
    val totalAmount: Double,
    val currency: String,
    val accounts: List<AllocatedAccountUi>
) : AccountsListState {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ExdContent) {
            return false
        }
        // compareTo makes NaN equal to NaN and 0.0 differ from -0.0, which agrees with the
        // bit-based hash below.
        if (this.totalAmount.compareTo(other.totalAmount) != 0) {
            return false
        }
        if (this.currency != other.currency) {
            return false
        }
        return this.accounts == other.accounts
    }

    override fun hashCode(): Int {
        val result = java.lang.Double.doubleToLongBits(this.totalAmount)
        // The 64-bit pattern is folded into an Int by XOR-ing its high and low halves, then
        // multiplied by 31 before the currency hash is mixed in.
        val combined = SyncUtils.combineStringHash(this.currency, (result xor (result ushr 32)).toInt() * 31, 31)
        return this.accounts.hashCode() + combined
    }

    override fun toString(): String {
        return "Content(totalAmount=" + this.totalAmount + ", currency=" + this.currency + ", accounts=" + this.accounts + ")"
    }
}
