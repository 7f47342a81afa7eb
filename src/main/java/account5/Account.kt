/*
 * Immutable account record: number, equity, and hidden and archived flags.
 */
package account5

data class Account(
    val number: String,
    val equity: Money,
    val isHidden: Boolean,
    val isArchived: Boolean
)
