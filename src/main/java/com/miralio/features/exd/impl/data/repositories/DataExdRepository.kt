/*
 * Implements the exd repository by forwarding reads to ExdApi and turning each response into
 * domain models with ExdMapper, while a few flags and a date live in key-value storage. The remote
 * list calls take optional limit and offset, and their items are mapped one by one. The last popup
 * date is kept in the general storage, whereas the three screen flags use the per-user storage.
 * Only transfer runs its API call inside errorMapper.call; every other method returns directly
 * from the API or storage.
 */
package com.miralio.features.exd.impl.data.repositories

import com.miralio.android.pa.api.utils.NetworkApiErrorMapper
import com.miralio.android.pa.api.utils.call
import com.miralio.features.exd.api.domain.models.ExdAccount
import com.miralio.features.exd.api.domain.models.ExdLimits
import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.features.exd.api.domain.models.ExdTransaction
import com.miralio.features.exd.api.domain.repositories.ExdRepository
import com.miralio.features.exd.impl.data.apis.ExdApi
import com.miralio.features.exd.impl.data.mappers.ExdMapper
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.GeneralStorage
import com.miralio.persistance.keyvalue.qualifiers.PerUserStorage
import java.util.Date
import javax.inject.Inject

internal class DataExdRepository @Inject constructor(
    private val api: ExdApi,
    @GeneralStorage private val keyStorage: KeyValueStorage,
    @PerUserStorage private val userStorage: KeyValueStorage,
    private val mapper: ExdMapper,
    private val errorMapper: NetworkApiErrorMapper,
) : ExdRepository {

    override suspend fun getAccounts(): List<ExdAccount> {
        // ExdMapper has one map overload per response type, and the compiler picks the overload
        // from each element's type. The mapped list keeps the API's order.
        return api.getAccounts().map { mapper.map(it) }
    }

    override suspend fun getAvailableRewards(limit: Int?, offset: Int?): List<ExdTransaction> {
        return api.getAvailableRewards(limit, offset).map { mapper.map(it) }
    }

    /**
     * For country "De", the lookup tries "de", then "DE", then defaultUrl, so a key stored in
     * mixed case such as "De" is never matched.
     */
    override suspend fun getHowItWorksLink(modelType: Int, language: String, country: String?): String {
        val links = api.getHowItWorksLinks(modelType, language)
        val countries = links.url.countries
        // Country keys may be stored in either case; fall back to the default link.
        return countries.getOrElse(country?.lowercase().orEmpty()) {
            countries.getOrElse(country?.uppercase().orEmpty()) {
                links.url.defaultUrl
            }
        }
    }

    override suspend fun getLastPopupShownDate(): Date? {
        // Zero marks "never shown", so a missing key yields null rather than a 1970 date. A saved
        // time of exactly 0 also reads back as null.
        return keyStorage.getLong(KEY_EXD_LAST_POPUP_SHOWN, 0).takeIf { it != 0L }?.let { Date(it) }
    }

    override suspend fun getLimits(): ExdLimits {
        return mapper.map(api.getLimits())
    }

    override suspend fun getNextRewards(limit: Int?, offset: Int?): List<ExdTransaction> {
        return api.getNextRewards(limit, offset).map { mapper.map(it) }
    }

    override suspend fun getSummary(): ExdSummary {
        return mapper.map(api.getSummary())
    }

    override suspend fun getTradingAllocationHistory(limit: Int?, offset: Int?): List<ExdTransaction> {
        return api.getTradingAllocationHistory(limit, offset).map { mapper.map(it) }
    }

    /**
     * Each of these flags reads false until its setter has stored a value in the per-user storage.
     */
    override var isAfterAllocationScreenShown: Boolean
        get() = userStorage.getBoolean(KEY_AFTER_ALLOCATION_SCREEN_SHOWN, false)
        set(value) {
            userStorage.putBoolean(KEY_AFTER_ALLOCATION_SCREEN_SHOWN, value)
        }

    override var isTransferInformationClosed: Boolean
        get() = userStorage.getBoolean(KEY_TRANSFER_INFORMATION_CLOSED, false)
        set(value) {
            userStorage.putBoolean(KEY_TRANSFER_INFORMATION_CLOSED, value)
        }

    override var isWelcomeScreenShown: Boolean
        get() = userStorage.getBoolean(KEY_WELCOME_SCREEN_SHOWN, false)
        set(value) {
            userStorage.putBoolean(KEY_WELCOME_SCREEN_SHOWN, value)
        }

    override suspend fun saveLastPopupShownDate(date: Date) {
        // Stores epoch milliseconds, the same Long that getLastPopupShownDate turns back into a
        // Date.
        keyStorage.putLong(KEY_EXD_LAST_POPUP_SHOWN, date.time)
    }

    override suspend fun transfer(
        accountId: Int,
        amount: Double,
        sourceAccountId: String,
    ) {
        // The request body carries accountId and amount, while sourceAccountId is passed to the
        // API call separately. Nothing from the call is returned.
        errorMapper.call {
            api.transfer(ExdApi.TransferRequest(accountId, amount), sourceAccountId)
        }
    }

    /**
     * If one of these keys is renamed, values saved under the old key are no longer read. The
     * flags then fall back to false and the popup date to null.
     */
    companion object {
        private const val KEY_EXD_LAST_POPUP_SHOWN = "EXD_LAST_POPUP_SHOWN_KEY"
        private const val KEY_TRANSFER_INFORMATION_CLOSED = "EXD_TRANSFER_INFORMATION_CLOSED_KEY"
        private const val KEY_WELCOME_SCREEN_SHOWN = "EXD_WELCOME_SCREEN_SHOWN_KEY"
        private const val KEY_AFTER_ALLOCATION_SCREEN_SHOWN = "AFTER_ALLOCATION_SCREEN_SHOWN_KEY"
    }
}
