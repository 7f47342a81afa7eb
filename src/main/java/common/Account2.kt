package common

/**
 * Module of a component made for one account. It holds the account's holder, from which
 * DependencyProvider.getAccount reads the account.
 */
class Account2(@JvmField val accountHolder: Any?)
