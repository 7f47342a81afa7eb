package com.miralio.terminal.connection.provider.pricealert.datasource.datamapper

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.terminal.connection.provider.pricealert.datasource.api.PriceAlertsApi
import com.miralio.terminal.connection.provider.pricealert.datasource.model.DataPriceAlert
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class DataMapper @Inject constructor() {
    /**
     * The 'Z' is a literal, not a zone, so UTC is set explicitly. Without it, times would be read
     * in the device zone. One shared instance: the map calls, which each socket event's listeners
     * make at once, take turns with it.
     */
    private val dateFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
        Locale.getDefault()
    ).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /** Keeps three fraction digits so the fraction is read as milliseconds. */
    private fun parseDate(value: String) =
        dateFormat.parse(value.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))

    /**
     * An alert counts as executed exactly when executedAt is present. A createdAt that does not
     * match the pattern throws ParseException.
     */
    @Synchronized
    fun map(from: DataPriceAlert): PriceAlert {
        return PriceAlert(
            id = from.id,
            instrument = from.instrument,
            international = from.international,
            type = PriceAlert.Type.fromString(from.type),
            price = from.price,
            repeat = from.isRepeated,
            createdAt = parseDate(from.createdAt),
            executedAt = from.executedAt?.let { parseDate(it) },
            expirationAt = from.expirationAt?.let { parseDate(it) },
            executed = from.executedAt != null,
            note = from.note ?: ""
        )
    }

    /**
     * Execution comes from the explicit flag here, with null treated as not executed.
     */
    @Synchronized
    internal fun map(from: PriceAlertsApi.DataPriceAlert): PriceAlert {
        return PriceAlert(
            id = from.uuid,
            instrument = from.instrument,
            international = from.international,
            type = PriceAlert.Type.fromString(from.type),
            price = from.price,
            repeat = from.isRepeated,
            createdAt = parseDate(from.createdAt),
            executedAt = from.executedAt?.let { parseDate(it) },
            expirationAt = from.expirationAt?.let { parseDate(it) },
            executed = from.executed ?: false,
            note = from.note ?: ""
        )
    }
}
