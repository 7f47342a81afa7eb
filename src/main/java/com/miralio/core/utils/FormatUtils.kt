/*
 * Turns numbers, dates, money, leverage, file sizes and language or currency codes into display
 * text. Most number helpers share top-level DecimalFormat instances built on root-locale symbols,
 * so the grouping separator is always "," and the decimal point "." whatever the device locale.
 * Date helpers read mutable top-level formatters that callers may swap out. The colored variants
 * wrap the text in a ForegroundColorSpan whose color comes from a theme attribute chosen by the
 * value's sign.
 */
package com.miralio.core.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import account5.Money
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.Drawable
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.Locale.ROOT
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * The root locale fixes "," as the grouping separator and "." as the decimal point for every
 * formatter built from these symbols.
 */
private val symbols = DecimalFormatSymbols.getInstance(ROOT)
/**
 * The negative subpattern keeps the minus sign explicit, so 1234.5 becomes "1,234.50" and -3
 * becomes "-3.00".
 */
private val moneyFormat = DecimalFormat("#,##0.00;-#,##0.00", symbols)
private val btcMoneyFormat = DecimalFormat("#,##0.00000000;-#,##0.00000000", symbols)
private val slimFormat = DecimalFormat("#,##0;-#,##0", symbols)
/**
 * Positive values and zero get a leading "+", so 0.5 becomes "+0.50" and 0 becomes "+0.00".
 */
private val changeFormat = DecimalFormat("+#,##0.00;-#,##0.00", symbols)
private val oneDecimalFormat = DecimalFormat("#,##0.#;-#,##0.#", symbols)
private val tradingVolumeFormat = DecimalFormat("#,##0.##", symbols)
/**
 * Gives at most one decimal and a forced sign, so 3.14 becomes "+3.1" and -0.5 becomes "-0.5".
 */
private val pipsFormat = DecimalFormat("+#,##0.#;-#,##0.#", symbols)
private const val quotePattern = "%.5f"
private const val pointPattern = "%.1f"
/**
 * Uses root-locale conventions, while todayTimeFormat below follows the device locale;
 * toNiceDateFormat uses the latter for same-day times.
 */
private val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, ROOT)
private val todayTimeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
/**
 * These factories return a new SimpleDateFormat on each call, built with the default locale at
 * that moment.
 */
private val sameYearDateFormatProvider = SameYearDateFormatFactory.instance
private val otherYearDateFormatProvider = OtherYearDateFormatFactory.instance
val profitFormat = DecimalFormat("+#,##0.00;-#,##0.00", symbols)
/**
 * The arrow takes the place of the sign, so 1.2 becomes "↑ 1.20" and -1.2 becomes "↓ 1.20".
 */
private val arrowFormat = DecimalFormat("↑ #,##0.00;↓ #,##0.00", symbols)
/**
 * These are public vars created with the default locale at initialization, and reassigning one
 * changes the output of every helper that reads it.
 */
var dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
var dateTimeFormat: DateFormat =
    DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.getDefault())
var timeWithSecondsFormat: DateFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM)
private val niceFormat = DecimalFormat("#,##0.##", symbols)

fun Number.toChangeFormat(): String = changeFormat.format(this)

/**
 * Rounds to five decimals and then keeps the first 7 characters, so 1.234567 becomes "1.23457" and
 * 123.456789 becomes "123.456".
 */
fun Number.toQuoteFormat(): String =
    String.format(ROOT, quotePattern, this).take(7)

fun Number.toPointFormat(): String =
    String.format(ROOT, pointPattern, this)

fun Number.toTradingVolumeFormat(): String = tradingVolumeFormat.format(this)

fun Number.toSpreadFormat(): String =
    toString()

fun Number.toPipsFormat(): String = pipsFormat.format(this)

fun Date.toTimeFormat(): String = timeFormat.format(this)

fun Date.toTimeWithSecondsFormat(): String = timeWithSecondsFormat.format(this)

fun Date.toDateFormat(): String = dateFormat.format(this)

/**
 * The pattern is applied through Android's DateFormat, which localizes month names to the device
 * locale.
 */
fun Date.toDateFormat(format: String): String = android.text.format.DateFormat.format(format, this).toString()

fun Double.toVolumeFormat(): String = String.format(ROOT, "%.2f", this)

fun Date.toRelativeDateFormat(): String {
    // Day resolution means differences smaller than a day are not shown as hours or minutes.
    val relative: String = android.text.format.DateUtils.getRelativeTimeSpanString(
        time,
        Date().time,
        android.text.format.DateUtils.DAY_IN_MILLIS
    ).toString()
    return relative
}

fun Date.toNiceRelativeDateFormat(): String {
    // True for any time up to two days in the past, and also for any future time, because the
    // difference is then negative.
    val isToday = (Date().time - time) <= android.text.format.DateUtils.DAY_IN_MILLIS * 2
    val relative = if (isToday) "${toRelativeDateFormat()}, " else ""
    val date = relative + toDateFormat("dd MMMM")

    return date
}

fun Date.toRelativeTimeFormat(): String {
    val relative: String = android.text.format.DateUtils.getRelativeTimeSpanString(
        time,
        Date().time,
        android.text.format.DateUtils.MINUTE_IN_MILLIS
    ).toString()
    return relative
}

/**
 * The span covers the whole text, the currency suffix included, and the result is wrapped so that
 * the sign stays on the left in RTL layouts.
 */
fun Double.toProfitColorFormat(context: Context, currency: String? = null): CharSequence =
    SpannableString(profitFormat.format(this) + (currency?.let { " $it" } ?: ""))
        .apply {
            setSpan(
                ForegroundColorSpan(getProfitColor(context)),
                0,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }.forceLTR()

fun Double.toProfitFormat(
    context: Context,
    currency: String? = null,
    isColored: Boolean = true
): CharSequence {
    // The uncolored branch returns a plain String without the LTR wrapping.
    return if (isColored) {
        this.toProfitColorFormat(context, currency)
    } else {
        toProfitFormat() + (currency?.let { " $it" } ?: "")
    }
}

fun Double.toProfitFormat(): String {
    return profitFormat.format(this)
}

fun Double.toProfitFormatExcludeZero(): String {
    // Zero is formatted without the "+" that profitFormat would add, giving "0.00".
    return if (this == 0.0) {
        moneyFormat.format(this)
    } else {
        profitFormat.format(this)
    }
}

/**
 * Always two decimals with a space before the symbol, so 5.5 becomes "5.50 %", or "5.50" when
 * percentSymbol is false.
 */
fun Number.toPercentFormat(percentSymbol: Boolean = true): String = String.format(ROOT, "%.2f", this)
    .run { if (percentSymbol) "$this %" else this }

fun Double.getProfitColor(context: Context): Int {
    // Zero counts as a gain and takes the success color.
    return (if (this >= 0.0) R.attr.color_success_main else R.attr.color_error_main)
        .resolveColorAttribute(context)
}

fun Double.getChangeColor(context: Context) =
    (
        if (this >= 0.0) R.attr.color_buy_main
        else R.attr.color_sell_main
    ).resolveColorAttribute(context)

/**
 * The default color is computed from the sign on each call unless the caller passes one.
 */
fun Double.getChangeIcon(context: Context, color: Int = getChangeColor(context)) =
    Drawable(
        context,
        if (this >= 0.0) R.drawable.uikit_icon_arrow_up
        else R.drawable.uikit_icon_arrow_down,
        color
    )

/**
 * Uses profitFormat, so 1.5 becomes "+1.50%" with no space before the percent sign, and no LTR
 * wrapping is added.
 */
fun Double.toChangeColorFormat(context: Context): CharSequence =
    SpannableString(profitFormat.format(this) + "%").apply {
        setSpan(
            ForegroundColorSpan(getChangeColor(context)),
            0,
            length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

fun Double.toChangeColorFormatWithArrow(context: Context): CharSequence =
    SpannableString(arrowFormat.format(this) + "%").apply {
        setSpan(
            ForegroundColorSpan(getChangeColor(context)),
            0,
            length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

/**
 * Treats the receiver as epoch milliseconds.
 */
fun Long.toDateTimeFormat(): String {
    return dateTimeFormat.format(Date(this))
}

fun Date.toDateTimeFormat(): String = dateTimeFormat.format(this)

fun Date.toNiceDateFormat(context: Context, now: Date): String {
    // Same day shows a localized "today" string with the time, the same year shows "HH:mm, d MMM",
    // and any other year adds the year.
    val formatted = when {
        DateUtils.isSameDay(this, now) ->
            context.getString(com.miralio.commons.core.R.string.format_today, todayTimeFormat.format(this))
        DateUtils.isSameYear(this, now) -> sameYearDateFormatProvider().format(this)
        else -> otherYearDateFormatProvider().format(this)
    }
    return formatted
}

fun Long.toNiceDataTimeFormat(today: Date): String {
    val date = Date(this)
    // Compares year, month and day of month in the default time zone: the same calendar day shows
    // the time with seconds, any other day only the date.
    return if (date.year == today.year && date.month == today.month && date.date == today.date) {
        timeWithSecondsFormat.format(date)
    } else {
        dateFormat.format(date)
    }
}

fun Long.toFileSizeFormat(): String {
    if (this <= 0) return "0"
    val units = arrayOf("B", "kB", "MB", "GB", "TB")
    val d = this.toDouble()
    // The unit index is log base 1024 rounded to the nearest integer, so 1536 gives index 1 ("1.5
    // kB") and 600 also gives 1 ("0.6 kB").
    val digitsCount: Int = (log10(d) / log10(1024.0)).roundToInt()
    return DecimalFormat("#,##0.#").format(d / 1024.0.pow(digitsCount)) + " " + units[digitsCount]
}

fun String.toMoneyCamelFormat(context: Context, style: Int): Spannable {
    // Counts the characters after the first "."; "1234.5678" gives 4.
    val fractionalLength = length - indexOf(".") - 1
    // The length of the rounded integer part stands in for the position of the point, so
    // "1234.5678" gives "1235" with length 4.
    val decimalString = String.format(ROOT, "%.0f", this.toFloat())
    val decimalLength = decimalString.length

    // With more than three fraction digits the styled pair is the two before the last one: for
    // "1234.5678" the position is 6. With fewer, for example "1.23", it is 1 + 1 = 2.
    var separatorPosition = if (fractionalLength - 1 - 2 > 0) {
        decimalLength + fractionalLength - 2
    } else {
        decimalLength + 1
    }
    return SpannableString(this).apply {
        if (separatorPosition + 1 < length) {
            setSpan(
                TextAppearanceSpan(context, style),
                separatorPosition,
                separatorPosition + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The character after the styled pair is raised; in "1234.5678" that is the final "8",
        // while "1.23" has no such character.
        separatorPosition += 2
        if (separatorPosition < length) {
            setSpan(
                TopSuperscriptSpan(),
                separatorPosition,
                separatorPosition + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}

fun Number.toNiceFormat(): String {
    return niceFormat.format(this)
}

/**
 * Wraps the text in a LEFT-TO-RIGHT EMBEDDING, closed by a POP DIRECTIONAL FORMATTING mark, so
 * signed numbers keep their order in RTL layouts.
 */
fun CharSequence.forceLTR(): CharSequence = TextUtils.concat("\u202a", this, "\u202c")

/**
 * String version of forceLTR that inserts the same embedding and pop marks.
 */
fun String.forceLTR(): String = "\u202a$this\u202c"

fun Number.toPriceFormat(digits: Int? = 5): String {
    // A null digits value falls back to "%f", which prints six decimals.
    return String.format(ROOT, if (digits == null) "%f" else "%.${digits}f", this)
}

fun Number.toPriceFormatWithSeparators(digits: Int): String {
    // Builds a new formatter for each call; digits 3 turns 1234.5 into "1,234.500".
    val pattern = if (digits != 0) {
        val zero = "0".repeat(digits)
        "#,##0.$zero;-#,##0.$zero"
    } else {
        "#,##0;-#,##0"
    }
    val format = DecimalFormat(pattern, symbols)
    return format.format(this)
}

/**
 * The "btc" check ignores case; a null or any other code uses two decimals.
 */
fun Number.toMoneyFormat(currency: String? = null) = if (currency?.lowercase() == "btc") {
    btcMoneyFormat.format(this)
} else {
    moneyFormat.format(this)
}

fun Number.toMoneyFormatSlim(): String {
    return slimFormat.format(this)
}

/**
 * Appends the code after a space, so 10 with "BTC" becomes "10.00000000 BTC".
 */
fun Number.toMoneyFormatWithCurrency(currency: String) = toMoneyFormat(currency) + " $currency"
fun Number.toMoneyFormatWithCurrencySlim(currency: String) = toMoneyFormatSlim() + " $currency"

fun Money.toMoneyFormatWithCurrency(): String = amount.toMoneyFormatWithCurrency(currency)

fun Double.toMoneyFormat(): String = moneyFormat.format(this)

fun Long.toDateFormat(format: String): String = Date(this).toDateFormat(format)

fun Long.toLeverageValueFormat(): String {
    // Only values of 10000 or more are grouped, with spaces, so 100000 becomes "100 000" and 5000
    // stays "5000".
    return if (this >= 10000) {
        val separatorSymbol = DecimalFormatSymbols(ROOT).apply {
            setGroupingSeparator(' ')
        }
        val format = DecimalFormat("#,###,###", separatorSymbol)

        format.format(this)
    } else {
        this.toString()
    }
}

fun Long.toLeverageFormat(): String = "1:${toLeverageValueFormat()}".toSupportRtl()

fun String.toLanguageName(): String {
    // "en-US" splits into a language and a country, while a code with more than two parts is only
    // capitalized as given.
    val languageCodes = this.split("-")

    return when (languageCodes.size) {
        1 -> Locale(languageCodes[0]).displayLanguage.capitalize()
        // displayLanguage ignores the country, so this gives the same name as the one-part case.
        2 -> Locale(languageCodes[0], languageCodes[1]).displayLanguage.capitalize()
        else -> this.capitalize()
    }
}

/**
 * Names for codes that are looked up before falling back to java.util.Currency.
 */
private val currencyNames: Map<String, String> = mapOf(
    "AUC" to "Australian Cent",
    "CAC" to "Canadian Cent",
    "CHC" to "Swiss Centime",
    "EUC" to "Euro Cent",
    "GBC" to "Penny Sterling",
    "USC" to "United States Cent",
    "MBT" to "MicroBitcoin"
)

/**
 * A code found neither in the map nor in java.util.Currency makes Currency.getInstance throw
 * IllegalArgumentException.
 */
fun getCurrencyName(code: String): String = currencyNames[code]?.toSupportRtl()
    ?: Currency.getInstance(code)
        .displayName
        .capitalizeEachWord()
