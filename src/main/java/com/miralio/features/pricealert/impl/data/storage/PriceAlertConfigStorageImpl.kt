/*
 * Keeps price alert form defaults in per-user key-value storage, using one key per setting per
 * symbol. Each key is a fixed prefix joined directly to the symbol. Readers never fail on missing
 * or unknown values and return a default instead.
 */
package com.miralio.features.pricealert.impl.data.storage

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.features.pricealert.impl.presentation.create.models.ExpirationPeriod
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.PerUserStorage
import javax.inject.Inject

internal class PriceAlertConfigStorageImpl @Inject constructor(
    @PerUserStorage private val keyValueStorage: KeyValueStorage
) : PriceAlertConfigStorage {

    override fun getExpirationPeriod(symbol: String): ExpirationPeriod {
        // For symbol X the key is price_alert_expiration_periodX, with no separator, and an absent
        // key reads as 0 days.
        val days = keyValueStorage.getInt("$KEY_EXPIRATION_PERIOD$symbol", 0)
        // Any stored day count that matches no entry falls back to Period7Days; for example, 5
        // days with no 5-day entry gives seven days.
        return ExpirationPeriod.entries.firstOrNull { it.days == days } ?: ExpirationPeriod.Period7Days
    }

    override fun setExpirationPeriod(symbol: String, period: ExpirationPeriod) {
        keyValueStorage.putInt("$KEY_EXPIRATION_PERIOD$symbol", period.days)
    }

    override fun getType(symbol: String): PriceAlert.Type {
        val key = "$KEY_TYPE$symbol"
        // Type is stored by its getName() text, so an absent key or an unrecognised name both
        // yield Bid.
        val value = keyValueStorage.getString(key, null) ?: return PriceAlert.Type.Bid
        return PriceAlert.Type.values().firstOrNull { it.getName() == value } ?: PriceAlert.Type.Bid
    }

    override fun setType(symbol: String, type: PriceAlert.Type) {
        keyValueStorage.putString("$KEY_TYPE$symbol", type.getName())
    }

    override fun isRepeatEnabled(symbol: String): Boolean {
        // Repeat is off for any symbol that has never been set.
        return keyValueStorage.getBoolean("$KEY_REPEAT$symbol", false)
    }

    override fun setRepeatEnabled(symbol: String, enabled: Boolean) {
        keyValueStorage.putBoolean("$KEY_REPEAT$symbol", enabled)
    }

    private companion object {

        const val KEY_EXPIRATION_PERIOD = "price_alert_expiration_period"
        const val KEY_TYPE = "price_alert_type"
        const val KEY_REPEAT = "price_alert_repeat"
    }
}
