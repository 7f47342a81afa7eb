/*
 * A from and to pair of Time values; nothing checks their order.
 */
package account5

data class TimePeriod(val from: Time, val to: Time)
