/*
 * Labels a date against the current time from the injected factory. It gives today, then
 * yesterday, then day and month when calendarYearsBetween is zero, and otherwise day, month and
 * year. Formatting uses the device's default time zone.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.commons.date.api.DateFormatter
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.core.utils.Text
import com.miralio.core.utils.calendarYearsBetween
import com.miralio.core.utils.isToday
import com.miralio.core.utils.isYesterday
import com.miralio.features.chat.impl.R
import com.miralio.features.chat.impl.presentation.models.messagelist.DateChip
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

internal class DateChipFactoryImpl @Inject constructor(
  private val dateFormatter: DateFormatter,
  private val nowDateFactory: NowDateFactory,
) : DateChipFactory {

  private fun formatDateWithYear(date: Date): String = dateFormatter.format(
    date = date,
    format = DateFormatter.Format.d_MMMM_yyyy,
    timezone = TimeZone.getDefault(),
  )

  private fun formatDateDayMonth(date: Date): String = dateFormatter.format(
    date = date,
    format = DateFormatter.Format.d_MMMM,
    timezone = TimeZone.getDefault(),
  )

  override fun create(date: Date): DateChip {
    // Now is read once per call, so every check compares against the same instant.
    val nowDate = nowDateFactory.create()
    return DateChip(
      text = when {
        // The when takes the first match, so the today and yesterday labels win over the
        // year-based formats.
        date.isToday(nowDate) -> Text.Resource(R.string.chat_messages_date_separator_today)
        date.isYesterday(nowDate) -> Text.Resource(R.string.chat_messages_date_separator_yesterday)
        date.calendarYearsBetween(nowDate) == 0L -> Text.Value(formatDateDayMonth(date))
        else -> Text.Value(formatDateWithYear(date))
      },
    )
  }

}
