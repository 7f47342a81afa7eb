/*
 * Four reporting periods, each pairing a string id with its day count.
 */
package com.miralio.android.pa.domain.model.performance

enum class TimePeriod(
    val id: String,
    val days: Int,
) {
    Days7("week", 7),
    Days30("month", 30),
    Days90("quarter", 90),
    Days365("year", 365);
}
