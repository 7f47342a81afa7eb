/*
 * Converts retail data-source objects for instruments, trading schedules, holidays and commissions
 * into the connection model types. The object keeps no mutable state: schedule and holiday
 * conversion share one day-name table and one "HH:MM-HH:MM" pattern, and each entry's time strings
 * become ranges of TimeSchedule. Enum-like codes are resolved through the target types' own
 * getById or from lookups.
 */
package com.miralio.terminal.connection.provider.instrument.datasource.retail.datamapper

import com.miralio.terminal.connection.model.CalcMode
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.terminal.connection.model.Commission
import com.miralio.terminal.connection.model.DateSchedule
import com.miralio.terminal.connection.model.DaySchedule
import com.miralio.terminal.connection.model.ExecMode
import com.miralio.terminal.connection.model.Holiday
import com.miralio.terminal.connection.model.Holidays
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Schedules
import com.miralio.terminal.connection.model.TimeSchedule
import com.miralio.terminal.connection.model.TradeMode
import com.miralio.terminal.connection.model.WeekSchedule
import com.miralio.terminal.connection.provider.instrument.datasource.retail.model.DataCommissions
import com.miralio.terminal.connection.provider.instrument.datasource.retail.model.DataInstruments
import com.miralio.terminal.connection.provider.instrument.datasource.retail.model.DataSchedules
import android.util.Range
import java.util.regex.Pattern

object DataMapper {

    /**
     * Numbering runs Sunday = 1 through Saturday = 7, like java.util.Calendar's DAY_OF_WEEK. Keys
     * are exact English names, so "monday" or "Mon" is not found.
     */
    private val dayNumbers = mapOf(
        "Monday" to 2,
        "Tuesday" to 3,
        "Wednesday" to 4,
        "Thursday" to 5,
        "Friday" to 6,
        "Saturday" to 7,
        "Sunday" to 1
    )

    /**
     * Each field needs exactly two digits, so "9:30-17:00" never matches. Callers use find(), not
     * matches(), so surrounding text is ignored and only the first range in a string is read; for
     * example, "Mon 08:00-16:30" yields 08:00 to 16:30.
     */
    private val timeRangePattern = Pattern.compile("(\\d\\d):(\\d\\d)-(\\d\\d):(\\d\\d)")

    /**
     * Fields are copied one to one, except category, the three mode codes and the two swaps.
     */
    internal fun map(instrument: DataInstruments.Instrument): Instrument {
        return Instrument(
            symbol = instrument.symbol,
            digits = instrument.digits,
            international = instrument.international,
            category = instrument.category?.let { Category.getWithIdOrOthers(it) },
            contractSize = instrument.contractSize,
            description = instrument.description,
            calcMode = CalcMode.getById(instrument.calcMode),
            tradeMode = TradeMode.getById(instrument.tradeMode),
            baseCurrency = instrument.baseCurrency,
            quoteCurrency = instrument.quoteCurrency,
            execMode = ExecMode.getById(instrument.execMode),
            symbolGroup = instrument.symbolGroup,
            stopLevel = instrument.stopLevel,
            volumeMin = instrument.volumeMin,
            volumeMax = instrument.volumeMax,
            volumeStep = instrument.volumeStep,
            hedgedMargin = instrument.hedgedMargin,
            swapLong = instrument.swapLong / 10.0,
            swapShort = instrument.swapShort / 10.0,
            initialMarginRateBuy = instrument.initialMarginRateBuy,
            initialMarginRateSell = instrument.initialMarginRateSell,
            initialMargin = instrument.initialMargin
        )
    }

    fun map(schedules: DataSchedules.Schedules): Schedules {
        // Null and empty trade sessions both give createOpenAlways. Null pre-market sessions
        // instead give an empty WeekSchedule, and null holidays give an empty Holidays list.
        return Schedules(
            marketSchedule = schedules.tradeSessions
                ?.map { it.map() }
                ?.let { if (it.isEmpty()) WeekSchedule.createOpenAlways() else WeekSchedule(it) }
                ?: WeekSchedule.createOpenAlways(),

            preMarketSchedule = WeekSchedule(
                schedules.premarketSessions
                    ?.map { it.map() } ?: emptyList()
            ),

            holidays = Holidays(
                schedules.holidays
                    ?.map { it.map() } ?: emptyList()
            )
        )
    }

    fun DataSchedules.Schedule.map(): DaySchedule {
        // A day name missing from the table makes !! throw, which aborts the whole map(schedules)
        // call.
        val dayNumber = dayNumbers[this.day]!!
        val timeRanges = ArrayList<Range<TimeSchedule>>()

        for (hours in this.hours) {
            val matcher = timeRangePattern.matcher(hours)

            // Strings that don't match are skipped silently, so a day can end up with no ranges.
            // Ranges keep their input order here, while holidays are sorted.
            if (matcher.find()) {
                // android.util.Range rejects a lower bound greater than the upper one, judged by
                // TimeSchedule's compareTo.
                timeRanges.add(
                    Range(
                        TimeSchedule(
                            hour = matcher.group(1)!!.toInt(),
                            minute = matcher.group(2)!!.toInt()
                        ),

                        TimeSchedule(
                            hour = matcher.group(3)!!.toInt(),
                            minute = matcher.group(4)!!.toInt()
                        )
                    )
                )
            }
        }

        return DaySchedule(dayNumber, timeRanges)
    }

    fun DataSchedules.Holiday.map(): Holiday {
        // The date is read as year-month-day, with asterisks as wildcards. For example,
        // "****-12-25" gives year null, month 11 and day 25. A string with fewer than three parts
        // throws IndexOutOfBoundsException.
        val splittedDate = date.split("-")

        val year = splittedDate[0].takeUnless { it == "****" }?.toInt()
        // Only the month is shifted to zero-based; year and day stay as written.
        val month = splittedDate[1].takeUnless { it == "**" }?.let { it.toInt() - 1 }
        val day = splittedDate[2].takeUnless { it == "**" }?.toInt()

        val timeRanges = ArrayList<Range<TimeSchedule>>()

        // example => "23:45-23:50"
        hours.filter { it.isNotEmpty() }
            .forEach {
                val matcher = timeRangePattern.matcher(it)

                if (matcher.find()) {
                    timeRanges.add(
                        Range(
                            TimeSchedule(
                                hour = matcher.group(1)!!.toInt(),
                                minute = matcher.group(2)!!.toInt()
                            ),

                            TimeSchedule(
                                hour = matcher.group(3)!!.toInt(),
                                minute = matcher.group(4)!!.toInt()
                            )
                        )
                    )
                }
            }

        return Holiday(
            date = DateSchedule(year, month, day),
            hours = timeRanges.sortedBy { it.lower }
        )
    }

    /**
     * Each data commission produces one Commission, and each tier one Tier, in source order. Every
     * mode, type and value code is resolved through the matching nested type's from.
     */
    fun map(from: DataCommissions): List<Commission> {
        return from.commissions.map { dataCommission ->
            Commission(
                actionMode = Commission.ActionMode.from(dataCommission.actionMode),
                applyMode = Commission.ApplyMode.from(dataCommission.applyMode),
                chargeMode = Commission.ChargeMode.from(dataCommission.chargeMode),
                name = dataCommission.name,
                profitMode = Commission.ProfitMode.from(dataCommission.profitMode),
                rangeMode = Commission.RangeMode.from(dataCommission.rangeMode),
                type = Commission.Type.from(dataCommission.type),
                tiers = dataCommission.tiers.map { dataTier ->
                    Commission.Tier(
                        currency = dataTier.currency,
                        rangeFrom = dataTier.rangeFrom,
                        rangeTo = dataTier.rangeTo,
                        value = dataTier.value,
                        valueType = Commission.ValueType.from(dataTier.valueType),
                        volumeType = Commission.VolumeType.from(dataTier.volumeType)
                    )
                }
            )
        }
    }

}
