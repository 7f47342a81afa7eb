/*
 * Converts raw notification payloads into calendar and news domain objects. Both map overloads
 * read the payload's date text through parseDate, which uses two shared UTC formatters. The
 * calendar overload also builds a flag image URL from the country code.
 */
package com.miralio.commons.notifications.impl.mapper

import com.miralio.android.pa.api.model.NewsItem
import com.miralio.commons.notifications.impl.models.DataCalendarEvent
import com.miralio.commons.notifications.impl.models.DataNewsItem
import com.miralio.features.calendar.api.CalendarEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Suppress("SpellCheckingInspection")
object DataMapper {
  @JvmField
  val isoMicrosFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.getDefault()).apply {
    timeZone = TimeZone.getTimeZone("UTC")
  }
  @JvmField
  val isoSecondsFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
    timeZone = TimeZone.getTimeZone("UTC")
  }

  fun buildFlagUrl(country: String): String {
    return "https://flags.example/static/calendar/android/$country.png"
  }

  // Tries the microsecond format first and falls back to whole seconds.
  fun parseDate(date: String): Date {
    return try {
      // S counts milliseconds, so digits past the third are cut first: .123456 becomes .123 and is
      // not read as 123456 ms. Text with no fraction makes this parse throw, and the seconds
      // format is tried instead. If that also fails, its exception reaches the caller.
      isoMicrosFormat.parse(date.replace(Regex("(\\.\\d{3})\\d+"), "$1"))!!
    } catch (e: Exception) {
      isoSecondsFormat.parse(date)!!
    }
  }

  fun map(from: DataCalendarEvent): CalendarEvent {
    // A null externalId, name or desc becomes an empty string. A country of "us" gives the country
    // "US" and a flag URL ending in us.png.
    return CalendarEvent(
      id = from.id,
      externalId = from.externalId ?: "",
      event = from.event,
      date = parseDate(from.date),
      isPreliminary = from.isPreliminary,
      urlSource = from.urlSource,
      volatility = from.volatility,
      actual = from.actual,
      consensus = from.consensus,
      previous = from.previous,
      country = from.country.uppercase(),
      isSpeech = from.isSpeech,
      isReport = from.isReport,
      name = from.name ?: "",
      desc = from.desc ?: "",
      flag = buildFlagUrl(from.country.lowercase()),
      currency = from.currency
    )
  }

  fun map(from: DataNewsItem): NewsItem {
    return NewsItem(
      id = from.id,
      date = parseDate(from.date),
      topic = from.topic,
      sourceUrl = from.sourceUrl,
      images = from.images,
      title = from.title,
      author = from.author,
      currencyPair = from.currencyPair,
      country = from.country,
      text = from.text
    )
  }
}
