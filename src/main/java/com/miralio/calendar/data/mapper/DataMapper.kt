/*
 * Converts calendar events between the network DataCalendarEvent form and the domain CalendarEvent
 * form. Incoming dates are read as UTC, first with a fractional pattern after trimming the
 * fraction, then with a whole-second pattern. Events whose dates fail both patterns are dropped by
 * map(DataCalendar). Outgoing dates are written in the Zulu pattern, and the three
 * SimpleDateFormat instances are shared state held by the object.
 */
package com.miralio.calendar.data.mapper

import android.annotation.SuppressLint
import com.miralio.features.calendar.api.CalendarEvent
import com.miralio.pa.data.datasource.network.api.DataCalendar
import com.miralio.pa.data.datasource.network.api.model.DataCalendarEvent
import com.miralio.pa.data.mapper.NetworkDataMapper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@SuppressLint("ConstantLocale")
internal object DataMapper {
    private val zuluFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private val microsFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Throws when neither date pattern fits. ExternalId, name and desc fall back to empty strings,
     * and flag is built from the lowercased country.
     */
    @Throws(ParseException::class)
    private fun toCalendarEvent(from: DataCalendarEvent) = CalendarEvent(
        id = from.id,
        externalId = from.externalId ?: "",
        event = from.event,
        date = try {
            // S counts milliseconds, so six digits such as .123456 would be read as 123456 ms,
            // about two minutes. The regex keeps only the first three digits, for example .1234567
            // becomes .123.
            microsFormat.parse(from.date.replace(Regex("(\\.\\d{3})\\d+"), "$1"))!!
        } catch (e: Exception) {
            // Reached when the string has no fraction to match. A failure here escapes to map,
            // which skips the event.
            isoFormat.parse(from.date)!!
        },
        isPreliminary = from.isPreliminary,
        urlSource = from.urlSource,
        volatility = from.volatility,
        actual = from.actual,
        consensus = from.consensus,
        previous = from.previous,
        country = from.country,
        isSpeech = from.isSpeech,
        isReport = from.isReport,
        name = from.name ?: "",
        desc = from.desc ?: "",
        flag = NetworkDataMapper.getFlagUrl(from.country.lowercase()),
        currency = from.currency
    )

    /**
     * Each failing event becomes null and is filtered out, so one bad date does not empty the
     * whole list.
     */
    fun map(from: DataCalendar) = from.results.mapNotNull { dataCalendarEvent ->
        try {
            toCalendarEvent(dataCalendarEvent)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Date and created get the same UTC string with a literal Z, to whole seconds, so any
     * fraction is dropped.
     */
    fun map(from: CalendarEvent) = DataCalendarEvent(
        id = from.id,
        externalId = from.externalId,
        event = from.event,
        date = zuluFormat.format(from.date),
        isPreliminary = from.isPreliminary,
        urlSource = from.urlSource,
        volatility = from.volatility,
        actual = from.actual,
        consensus = from.consensus,
        previous = from.previous,
        country = from.country,
        isSpeech = from.isSpeech,
        isReport = from.isReport,
        name = from.name,
        desc = from.desc,
        currency = from.currency,
        created = zuluFormat.format(from.date)
    )

}
