/*
 * Resolves localization keys against LocalizationResources into text, colors, images and filled-in
 * templates. Each mapper goes through the static resolve, which tries a light or dark variant
 * before the entry's plain value. mapTemplate substitutes "{{name}}" placeholders in the resolved
 * template. Numbers are formatted with a resolved DecimalFormat pattern, and times are parsed by
 * BenefitUtils.parseDate and rendered by formatDate.
 */
package app.dashboard.mapper

import account.benefit.state.BenefitUtils
import com.miralio.card.api.AccountCardFragmentFactory
import com.miralio.core.utils.nullIfBlank
import app.dashboard.mapper.ColorUtils.parseColor
import com.miralio.commons.date.api.DateParser
import app.datestyle.DateFormatStyle
import app.decimalformat.DecimalFormatSymbolsProvider
import app.exd.IconKey
import app.exd.LocalizationResources
import app.exd.LocalizedText
import app.model2.ResourceColor
import app.model2.ResourceImage
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TemplateRenderer(
    private val dateParser: DateParser,
    private val dateFormatFactory: AccountCardFragmentFactory,
    private val decimalFormatSymbolsProvider: DecimalFormatSymbolsProvider
) : ValueHandle {

    /**
     * The "relative-day" token is rendered with a plain month-and-day pattern. Any other string is
     * used as a SimpleDateFormat pattern, applied in UTC with the default locale, and an invalid
     * pattern throws IllegalArgumentException.
     */
    fun formatDate(date: Date, format: String): String {
        if (format == "relative-day") {
            return formatDate(date, "MMM d")
        }
        val dateFormat: DateFormat = SimpleDateFormat(format, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(date)
    }

    /**
     * A missing side copies the other, so a dark color alone gives ResourceColor(dark, dark). The
     * result is null only when neither variant resolves and parses.
     */
    override fun mapColor(from: IconKey, resources: LocalizationResources): ResourceColor? {
        val light = resolve(from, resources, "light")?.parseColor()
        val dark = resolve(from, resources, "dark")?.parseColor()
        if (light != null) {
            return ResourceColor(light, dark ?: light)
        }
        if (dark != null) {
            return ResourceColor(dark, dark)
        }
        return null
    }

    override fun mapImage(from: IconKey, resources: LocalizationResources): ResourceImage? {
        // Blank strings count as absent, so an empty light entry falls back to dark.
        val light = resolve(from, resources, "light")?.nullIfBlank()
        val dark = resolve(from, resources, "dark")?.nullIfBlank()
        if (light != null) {
            return ResourceImage(light, dark ?: light)
        }
        if (dark != null) {
            return ResourceImage(dark, dark)
        }
        return null
    }

    /**
     * Falls back to the raw key string when the entry is missing or has no value.
     */
    override fun mapText(from: IconKey, resources: LocalizationResources): String =
        resolve(from, resources, null) ?: from.key

    override fun mapTemplate(from: LocalizedText, resources: LocalizationResources): String {
        // A missing template returns the key string unchanged, with no placeholders substituted.
        var text = resolve(from.key, resources, null) ?: return from.key.key
        val params = from.params
        if (params != null) {
            for ((key, value) in params) {
                val replacement = when (value.type) {
                    LocalizedText.Type.String -> value.value
                    LocalizedText.Type.Number -> {
                        // The format field is itself a resource key, not a pattern. Without a
                        // resolved pattern, the raw value is inserted as is.
                        val pattern = value.format?.let { resolve(it, resources, null) }
                        if (pattern != null) {
                            val decimal = BigDecimal(value.value)
                            // Root symbols keep '.' as the decimal separator whatever the device
                            // locale, and DOWN truncates: pattern "0.0" turns "2.79" into "2.7". A
                            // non-numeric value makes BigDecimal throw.
                            val symbols = DecimalFormatSymbols.getInstance(Locale.ROOT)
                            val decimalFormat = DecimalFormat(pattern, symbols)
                            decimalFormat.roundingMode = RoundingMode.DOWN
                            decimalFormat.format(decimal)
                        } else {
                            value.value
                        }
                    }
                    LocalizedText.Type.Time -> {
                        val pattern = value.format?.let { resolve(it, resources, null) }
                        if (pattern != null) {
                            formatDate(
                                BenefitUtils.parseDate(dateParser, value.value, DateFormatStyle.TIME),
                                pattern
                            )
                        } else {
                            value.value
                        }
                    }
                }
                // Plain, case-sensitive replacement of every "{{key}}" occurrence, applied one
                // parameter at a time in map iteration order.
                text = text.replace("{{$key}}", replacement, false)
            }
        }
        return text
    }

    companion object {
        // Looks up the variant first and falls back to the default value
        @JvmStatic
        fun resolve(from: IconKey, resources: LocalizationResources, variant: String?): String? {
            // Unknown keys give null, which each caller handles with its own fallback.
            val entry = resources.items[from.key] ?: return null
            if (variant != null) {
                val text = entry.variants[variant]
                if (text != null) {
                    return text
                }
            }
            return entry.value
        }
    }
}
