/*
 * Pairs two string timestamps, one global and one for the subscription.
 */
package app.errors2

data class Timestamp(val global: String, val subscription: String)
