package account.funds.items

/**
 * The value state of a funds item: DefaultSpec before a value is pushed, ShownValue after.
 */
interface ValueState
