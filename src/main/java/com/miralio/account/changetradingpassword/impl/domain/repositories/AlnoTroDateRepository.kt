/*
 * Saves and reads back the moment of the last password change request.
 */
package com.miralio.account.changetradingpassword.impl.domain.repositories

import com.miralio.account.changetradingpassword.impl.domain.model.date.Date

interface AlnoTroDateRepository {
    fun saveLastRequestDate(date: Date)
    fun getLastRequestDate(): Date
}
