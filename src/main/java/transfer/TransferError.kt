/*
 * Transfer result carrying a Throwable; equality defers to that Throwable's equals, which is
 * reference identity unless the exception class overrides it.
 */
package transfer

public class TransferError(
    public val error: Throwable,
) : TransferResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferError) return false

        return error == other.error
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "TransferError(error=$error)"
    }
}
