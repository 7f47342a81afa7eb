/*
 * Converts a push-payload calendar event into the app.calendar2 model, parsing its UTC date text
 * and normalizing the country code and optional text fields.
 */
package app.calendar3

import app.push.payload.CalendarEvent
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object CalendarEventMapper {

    val isoMicrosFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.getDefault()
    ).apply { timeZone = TimeZone.getTimeZone("UTC") }

    val isoSecondsFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss",
        Locale.getDefault()
    ).apply { timeZone = TimeZone.getTimeZone("UTC") }

    fun map(from: CalendarEvent): app.calendar2.CalendarEvent {
        // Dates come with or without fractional seconds.
        val date = try {
            // The regex keeps the first three fraction digits and drops the rest, so ".123456"
            // becomes ".123", which the six-S pattern reads as 123 milliseconds.
            isoMicrosFormat.parse(from.dateUtc?.replace(Regex("(\\.\\d{3})\\d+"), "$1"))
        } catch (e: Exception) {
            // This runs when the first parse throws, for example on text with no fraction part; an
            // exception here escapes map.
            isoSecondsFormat.parse(from.dateUtc)
        }
        return app.calendar2.CalendarEvent(
            id = from.id,
            eventId = from.eventId,
            dateUtc = date,
            volatility = from.volatility,
            actual = from.actual,
            consensus = from.consensus,
            previous = from.previous,
            country = from.country.uppercase(Locale.ROOT),
            name = from.name ?: "",
            htmlDescription = from.htmlDescription ?: "",
            indicator = from.currency,
            flag = "https://md.assets.example/static/calendar/android/" +
                from.country.lowercase(Locale.ROOT) +
                ".png",
            false
        )
    }

}
