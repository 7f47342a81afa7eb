/*
 * Holds three color ints for divider, secondary text and chart. It fills them from explicit
 * values, from a Context's theme attributes, or from a BigChartTheme plus a chosen chart color.
 */
package ui.colors

import android.content.Context
import androidx.annotation.ColorInt
import app.chart.theme.BigChartTheme
import app.chart.web.WebTheme
import app.theme.resolveThemeColor
import app.theme.resolveThemeColorDefault
import com.miralio.android.pa.R

class ThemeColors {
    /**
     * Each field defaults to 0, the ARGB value for fully transparent, until a constructor assigns
     * it.
     */
    @ColorInt
    var dividerColor: Int = 0

    @ColorInt
    var secondaryTextColor: Int = 0

    @ColorInt
    var chartColor: Int = 0

    constructor()

    constructor(
        @ColorInt dividerColor: Int,
        @ColorInt secondaryTextColor: Int,
        @ColorInt chartColor: Int
    ) {
        this.dividerColor = dividerColor
        this.secondaryTextColor = secondaryTextColor
        this.chartColor = chartColor
    }

    constructor(context: Context, type: Int) {
        // Both branches resolve the same three attributes, so type does not change the result.
        when (type) {
            5 -> {
                dividerColor = resolveThemeColorDefault(context, R.attr.color_other_divider_light)

                secondaryTextColor =
                    resolveThemeColor(context, R.attr.color_text_secondary, 0)

                chartColor =
                    resolveThemeColor(context, R.attr.color_dataviz_simple_data_500, 0)
            }
            else -> {
                dividerColor = resolveThemeColorDefault(context, R.attr.color_other_divider_light)

                secondaryTextColor =
                    resolveThemeColor(context, R.attr.color_text_secondary, 0)

                chartColor =
                    resolveThemeColor(context, R.attr.color_dataviz_simple_data_500, 0)
            }
        }
    }

    constructor(bigChartTheme: BigChartTheme, @ColorInt chartColor: Int) {
        // Only the divider and secondary text colors come from the theme; the chart color is the
        // caller's.
        this.dividerColor = bigChartTheme.dividerColor
        this.secondaryTextColor = bigChartTheme.secondaryTextColor
        this.chartColor = chartColor
    }

    /**
     * Forwards webTheme and 1 to a two-argument constructor; webTheme itself is not stored.
     */
    constructor(webTheme: WebTheme) : this(webTheme, 1)

    // Leaves every color at zero.
    constructor(variant: Int)
}
