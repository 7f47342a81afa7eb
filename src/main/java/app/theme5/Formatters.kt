/*
 * Shared text formatting for amounts, percentages, rates, leverage and dates, plus theme-coloured
 * spans for signed values. Number patterns use root-locale symbols, so separators are '.' and ','
 * on every device, while several date formats follow the default locale. Most numeric helpers
 * first test abs(value) <= Double.MAX_VALUE, which fails for NaN and infinities, and return "-"
 * for those. Format instances are created once and shared by all callers, and colour helpers pick
 * theme attributes through ThemeUtils, treating zero as positive.
 */
package app.theme5

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import com.miralio.android.pa.R
import com.miralio.core.utils.OtherYearDateFormatFactory
import com.miralio.core.utils.SameYearDateFormatFactory
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import kotlin.math.abs

object Formatters {

    /**
     * Builds a phrase relative to the current clock at one-minute resolution (60000 ms), so a time
     * 3 seconds ago reads as 0 minutes ago.
     */
    fun relativeMinutes(date: Date): String =
        DateUtils.getRelativeTimeSpanString(date.time, Date().time, 60000L).toString()

    /**
     * Root-locale symbols fix '.' as the decimal separator and ',' as the grouping separator
     * regardless of device language.
     */
    val symbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.ROOT)
    /**
     * Always two decimals with grouping: 1234.5 gives "1,234.50" and -3 gives "-3.00".
     */
    val signedTwoDecimals: DecimalFormat = DecimalFormat("#,##0.00;-#,##0.00", symbols)
    val cryptoEightDecimals: DecimalFormat = DecimalFormat("#,##0.00000000;-#,##0.00000000", symbols)
    val integerFormat: DecimalFormat = DecimalFormat("#,##0;-#,##0", symbols)

    init {
        DecimalFormat("+#,##0.00;-#,##0.00", symbols)
    }

    /**
     * Up to two decimals with trailing zeros dropped: 2.5 gives "2.5" and 3.0 gives "3".
     */
    val flexibleFormat: DecimalFormat = DecimalFormat("#,##0.##", symbols)
    val timeFormat: DateFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.ROOT)
    val timeFormatDefault: DateFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
    /**
     * These factories are invoked on each formatRelativeDate call to obtain the DateFormat to use.
     */
    val todayTimeFormat: () -> DateFormat = SameYearDateFormatFactory.instance
    val dateTimeFormat: () -> DateFormat = OtherYearDateFormatFactory.instance
    /**
     * Explicit plus sign for non-negative values: 1.5 gives "+1.50" and -1.5 gives "-1.50".
     */
    val signedFormat: DecimalFormat = DecimalFormat("+#,##0.00;-#,##0.00", symbols)
    /**
     * Arrow prefixes replace the sign, because the negative subpattern carries no minus: 2.5 gives
     * "↑ 2.50" and -2.5 gives "↓ 2.50".
     */
    val changeFormat: DecimalFormat = DecimalFormat("\u2191 #,##0.00;\u2193 #,##0.00", symbols)
    val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
    val dateTimeFormatFull: DateFormat = DateFormat.getDateTimeInstance(
        DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.getDefault()
    )
    val shortTimeFormat: DateFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM)
    val plainFormat: DecimalFormat = DecimalFormat("#,##0.##", symbols)

    fun formatTime(date: Date): String = timeFormat.format(date)

    fun formatShortTime(date: Date): String = shortTimeFormat.format(date)

    fun formatTwoDecimals(value: Double): String =
        String.format(Locale.ROOT, "%.2f", value)

    /** Wraps text in left-to-right embedding markers for bidi contexts. */
    fun wrapBidi(text: String): String = "\u202A$text\u202C"

    fun changeSpannable(value: Double, context: Context): SpannableString {
        // A percent sign follows the arrow-prefixed value, and one colour spans the whole text:
        // the buy colour for zero or above and the sell colour below zero.
        val text = changeFormat.format(value) + "%"
        return SpannableString(text).apply {
            val color = terminalColor(value, context)
            setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    fun formatTimestamp(
        pattern: String, timeMillis: Long,
    ): String = formatDateWithPattern(Date(timeMillis), pattern)

    fun formatDate(date: Date): String = dateFormat.format(date)

    fun formatDateWithPattern(date: Date, pattern: String): String =
        android.text.format.DateFormat.format(pattern, date).toString()

    fun formatDateTime(date: Date): String = dateTimeFormatFull.format(date)

    fun leverageText(leverage: Long): String {
        // A leading U+200E left-to-right mark keeps "1:" before the number in right-to-left
        // layouts; 500 gives "1:500" and 20000 gives "1:20 000".
        val text = "1:" + formatLargeNumber(leverage)
        return "\u200e" + text
    }

    /**
     * Space grouping applies only from 10000 up: 9999 stays "9999", while 1500000 gives "1 500
     * 000".
     */
    fun formatLargeNumber(leverage: Long): String =
        if (leverage >= 10000) {
            val dfs = DecimalFormatSymbols(Locale.ROOT).apply { groupingSeparator = ' ' }
            DecimalFormat("#,###,###", dfs).format(leverage)
        } else {
            leverage.toString()
        }

    fun formatNumber(
        value: Double,
    ): String =
        if (abs(value) <= Double.MAX_VALUE) {
            signedTwoDecimals.format(value)
        } else {
            "-"
        }

    /**
     * A case-insensitive "btc" selects eight decimals; null or any other currency uses two.
     */
    fun formatByCurrency(value: Number, currency: String?): String =
        if (currency?.lowercase() == "btc") {
            cryptoEightDecimals.format(value)
        } else {
            signedTwoDecimals.format(value)
        }

    /**
     * Non-finite values yield "-" with no currency; otherwise the amount and the code are joined
     * by a space, as in "1,234.50 EUR".
     */
    fun formatWithCurrency(value: Number, currency: String): String =
        if (abs(value.toDouble()) <= Double.MAX_VALUE) {
            formatByCurrency(value, currency) + " " + currency
        } else {
            "-"
        }

    fun formatWithCurrencyBidi(value: Number, currency: String): String =
        wrapBidi(formatWithCurrency(value, currency))

    /**
     * Rounds to whole units with grouping, so 1234.6 gives "1,235 USD".
     */
    fun formatUsd(value: Number): String =
        if (abs(value.toDouble()) <= Double.MAX_VALUE) {
            val amount = if (abs(value.toDouble()) <= Double.MAX_VALUE) {
                integerFormat.format(value)
            } else {
                "-"
            }
            amount + " USD"
        } else {
            "-"
        }

    /** Formats a date as today's time, or with one of two date formats depending on how it relates to [now]. */
    fun formatRelativeDate(
        timestamp: Date, context: Context, now: Date,
    ): String {
        // The same-day case is checked first and shows the localised today string with a short
        // time; otherwise same-year and other-year dates use different factory formats.
        val sameDay = com.miralio.core.utils.DateUtils.isSameDay(timestamp, now)
        return if (sameDay) {
            context.getString(R.string.format_today, timeFormatDefault.format(timestamp))
        } else if (com.miralio.core.utils.DateUtils.isSameYear(timestamp, now)) {
            todayTimeFormat.invoke().format(timestamp)
        } else {
            dateTimeFormat.invoke().format(timestamp)
        }
    }

    /**
     * Uses two decimals via String.format, with a space before the optional sign: 5.0 gives "5.00
     * %".
     */
    fun formatPercent(value: Double, percentSign: Boolean): String =
        if (abs(value) <= Double.MAX_VALUE) {
            val percentFormatted =
                String.format(Locale.ROOT, "%.2f", value)
            if (percentSign) "$percentFormatted %" else percentFormatted
        } else {
            "-"
        }

    fun formatOneDecimal(value: Number): String =
        if (abs(value.toDouble()) <= Double.MAX_VALUE) {
            String.format(Locale.ROOT, "%.1f", value.toDouble())
        } else {
            "-"
        }

    /**
     * A null decimalPlaces builds "%f", which prints six decimals; 2 builds "%.2f", so 3.14159
     * gives "3.14".
     */
    fun formatDecimals(number: Number, decimalPlaces: Int?): String =
        if (abs(number.toDouble()) <= Double.MAX_VALUE) {
            String.format(
                Locale.ROOT, "%" + (if (decimalPlaces != null) ".$decimalPlaces" else "") + "f", number.toDouble()
            )
        } else {
            "-"
        }

    /** Formats number with exactly this many decimal places, using root-locale symbols and grouping separators. */
    fun formatFixed(value: Double, decimalPlaces: Int): String {
        // A decimalPlaces of 3 gives "#,##0.000;-#,##0.000", and zero drops the decimal point so
        // no trailing dot appears; a negative count makes repeat throw IllegalArgumentException.
        val pattern = when {
            decimalPlaces != 0 -> {
                val zeros = "0".repeat(decimalPlaces)
                "#,##0." + zeros + ";-#,##0." + zeros
            }
            else -> {
                "#,##0;-#,##0"
            }
        }
        return DecimalFormat(pattern, symbols).format(value)
    }

    /** Formats a signed value with semantic color and optional suffix, in a bidi-safe wrapper. */
    fun formatSignedColored(
        value: Double, context: Context, suffix: String?,
    ): CharSequence {
        val formatted = signedFormat.format(value)
        val text = formatted + (if (suffix != null) " $suffix" else "")
        val spannable = SpannableString(text).apply {
            val color = successErrorColor(value, context)
            setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // TextUtils.concat keeps the colour span, which plain string concatenation through
        // wrapBidi would lose.
        return TextUtils.concat("\u202A", spannable, "\u202C")
    }

    fun formatSignedWithSuffix(
        value: Double, context: Context, suffix: String?, withoutPrecision: Boolean,
    ): CharSequence = if (abs(value) <= Double.MAX_VALUE) {
        // When withoutPrecision is true, this returns the coloured, bidi-wrapped span; when false,
        // it returns plain text from formatSigned plus the optional suffix.
        if (withoutPrecision) {
            formatSignedColored(value, context, suffix)
        } else {
            formatSigned(value) + (if (suffix != null) " $suffix" else "")
        }
    } else {
        "-"
    }

    fun formatSigned(value: Double): String =
        if (abs(value) <= Double.MAX_VALUE) {
            signedFormat.format(value)
        } else {
            "-"
        }

    fun formatSmart(value: Double): String =
        if (abs(value) <= Double.MAX_VALUE) {
            // Zero prints without a plus sign, "0.00" instead of "+0.00", while other values keep
            // the explicit sign.
            if (value == 0.0) signedTwoDecimals.format(value) else signedFormat.format(value)
        } else {
            "-"
        }

    fun formatRate(value: Number): String =
        if (abs(value.toDouble()) <= Double.MAX_VALUE) {
            // Formats to five decimals, then cuts to seven characters, so larger integer parts
            // lose decimals: 1.234567 gives "1.23457" and 123.456789 gives "123.456".
            String.format(Locale.ROOT, "%.5f", value.toDouble()).take(
                7
            )
        } else {
            "-"
        }

    /**
     * Same relative phrase as relativeMinutes, but at one-day resolution (86400000 ms).
     */
    fun relativeDays(date: Date): String =
        DateUtils.getRelativeTimeSpanString(date.time, Date().time, 86400000L).toString()

    /**
     * Zero counts as buy; changeSpannable relies on this colour choice.
     */
    fun terminalColor(value: Double, context: Context): Int =
        ThemeUtils.themeColor(
            context,
            if (value >= 0.0) R.attr.color_terminal_buy_main else R.attr.color_terminal_sell_main
        )

    /**
     * Zero counts as success; formatSignedColored relies on this colour choice.
     */
    fun successErrorColor(value: Double, context: Context): Int =
        ThemeUtils.themeColor(
            context,
            if (value >= 0.0) R.attr.color_success_main else R.attr.color_error_main
        )
}
