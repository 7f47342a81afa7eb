/*
 * Requests a transfer of amount between two non-null accounts, tagged with uuid, and compares
 * requests field by field.
 */
package transfer

import app.model2.Account2

public class SendTransfer(
    public val fromAccount: Account2,
    public val toAccount: Account2,
    public val amount: Double,
    public val uuid: String,
) : SendTransferAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendTransfer) return false

        if (fromAccount != other.fromAccount) return false
        if (toAccount != other.toAccount) return false
        // Unlike ==, compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, which
        // matches how amount.hashCode() hashes the value and keeps equals consistent with
        // hashCode.
        if (amount.compareTo(other.amount) != 0) return false
        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fromAccount.hashCode()
        result = 31 * result + toAccount.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + uuid.hashCode()
        return result
    }

    override fun toString(): String {
        return "SendTransfer(" +
            "fromAccount=$fromAccount, " +
            "toAccount=$toAccount, " +
            "amount=$amount, " +
            "uuid=$uuid" +
            ")"
    }
}
