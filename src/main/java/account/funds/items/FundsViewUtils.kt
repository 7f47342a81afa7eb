package account.funds.items

/**
 * Shared bodies of the list rows' default diff methods (as background.list.ListItem gives them):
 * two rows have the same content when they are equal, and the change payload is null once the
 * other row has been checked to be there.
 */
object FundsViewUtils {

    /** The rows are the same when they are equal. */
    @JvmStatic
    fun isSameItem(item: Any?, other: Any?): Boolean = item == other

    /** The contents are the same when the rows are equal. */
    @JvmStatic
    fun sameContents(item: Any?, other: Any?): Boolean = item == other

    /** The other row must be given; the callers then return a null payload. */
    @JvmStatic
    fun validateOther(other: Any?) {
        requireNotNull(other) { "other" }
    }

    /** The other row must be given; the callers then return a null payload. */
    @JvmStatic
    fun requireItem(other: Any?) {
        requireNotNull(other) { "other" }
    }

    /** The attached holder must be given; nothing else is done with it. */
    @JvmStatic
    fun validateHolder(holder: Any?) {
        requireNotNull(holder) { "holder" }
    }
}
