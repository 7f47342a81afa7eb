/*
 * Keeps two separate deposit-offer timestamps, last shown and last tracked, under their own keys
 * in one DateStorage, so saving one never overwrites the other. Each getter returns null until its
 * key is first saved.
 */
package com.miralio.deposit.offer.data.repositories.date

import com.miralio.deposit.offer.data.repositories.date.storage.DateStorage
import com.miralio.deposit.offer.domain.repositories.DateRepository
import java.util.Date
import javax.inject.Inject

internal class DateRepositoryImpl @Inject constructor(
    private val dateStorage: DateStorage
) : DateRepository {

    override fun getLastShownDate(): Date? = dateStorage.getDate(DEPOSIT_OFFER_SHOWN_DATE_KEY)

    override fun saveLastShownDate(date: Date) = dateStorage.save(DEPOSIT_OFFER_SHOWN_DATE_KEY, date)

    override fun getLastTrackedDate(): Date? = dateStorage.getDate(LAST_TRACKED_EVENT_KEY)

    override fun saveLastTrackedDate(date: Date) = dateStorage.save(LAST_TRACKED_EVENT_KEY, date)

    companion object {

        // These strings are the persisted storage keys, so renaming one leaves any previously
        // saved date unreadable.
        const val DEPOSIT_OFFER_SHOWN_DATE_KEY = "DEPOSIT_OFFER_SHOWN_DATE_KEY"
        const val LAST_TRACKED_EVENT_KEY = "LAST_TRACKED_EVENT_KEY"
    }
}
