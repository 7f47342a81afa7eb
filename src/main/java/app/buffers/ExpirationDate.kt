/*
 * Pairs an expiration date and time, both kept as unparsed strings.
 */
package app.buffers

data class ExpirationDate(val date: String, val time: String)
