/*
 * Exposes one call that yields a count of seconds tied to the last saved request.
 */
package com.miralio.account.changetradingpassword.impl.domain.usecases.date

interface GetSecondsPassedAfterLastRequest {
    fun execute(): Int
}
