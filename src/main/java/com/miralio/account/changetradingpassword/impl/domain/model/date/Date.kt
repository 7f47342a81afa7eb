/*
 * Abstracts a point in time as epoch milliseconds, with whole-second differencing between two
 * points.
 */
package com.miralio.account.changetradingpassword.impl.domain.model.date

interface Date {
    val inMilliseconds: Long

    fun getSecondsBetween(date: Date): Int
}
