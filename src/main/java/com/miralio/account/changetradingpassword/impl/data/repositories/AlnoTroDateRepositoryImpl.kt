/*
 * Persists the time of the last confirmation-code request as a Long of milliseconds in the general
 * key-value storage under one fixed key. On read, it rebuilds a Date from that value.
 */
package com.miralio.account.changetradingpassword.impl.data.repositories

import com.miralio.account.changetradingpassword.impl.domain.model.date.Date
import com.miralio.account.changetradingpassword.impl.domain.model.date.DateImpl
import com.miralio.account.changetradingpassword.impl.domain.repositories.AlnoTroDateRepository
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.GeneralStorage
import javax.inject.Inject

internal class AlnoTroDateRepositoryImpl @Inject constructor(
	@GeneralStorage private val keyValueStorage: KeyValueStorage
) : AlnoTroDateRepository {

	/**
	 * Wraps the stored Long unchanged in DateImpl; no conversion or validation happens here.
	 */
	override fun getLastRequestDate(): Date =
		DateImpl(keyValueStorage.getLong(DATE_KEY))

	/**
	 * Reads and writes share DATE_KEY, so each save overwrites the previous date rather than
	 * keeping a history.
	 */
	override fun saveLastRequestDate(date: Date) =
		keyValueStorage.putLong(DATE_KEY, date.inMilliseconds)

	companion object {
		const val DATE_KEY = "LAST_CONFIRMATION_CODE_REQUEST_DATE"
	}
}
