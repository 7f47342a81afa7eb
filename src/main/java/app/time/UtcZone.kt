/*
 * Holds one shared UTC TimeZone, looked up when the object first initializes.
 */
package app.time

import java.util.TimeZone

object TimeZones {
    val utcZone: TimeZone = TimeZone.getTimeZone("UTC")
}
