/*
 * Wraps a java.util.Date to implement Date, reading its epoch milliseconds and measuring whole
 * seconds between two dates.
 */
package com.miralio.account.changetradingpassword.impl.domain.model.date

data class DateImpl(val date: java.util.Date) : Date {

    companion object {
        private const val ONE_SECOND = 1000L
    }

    constructor(inMilliseconds: Long) : this(java.util.Date(inMilliseconds))

    override val inMilliseconds: Long
        get() = date.time

    /**
     * Subtracts the argument from this date and truncates toward zero: 2500 ms later gives 2, and
     * 1500 ms earlier gives -1.
     */
    override fun getSecondsBetween(date: Date) = ((inMilliseconds - date.inMilliseconds) / ONE_SECOND).toInt()

}
