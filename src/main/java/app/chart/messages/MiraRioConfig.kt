/*
 * Carries one account's chart setup: symbol, currency, interval choices, locale, theme, colors,
 * indicator and price-source flags, platform and account type. All twelve constructor values count
 * in equality and copy.
 */
package app.chart.messages

data class MiraRioConfig(
    val account: String,
    val currency: String,
    val symbol: String,
    val interval: Int,
    val intervals: List<Any?>,
    val locale: String,
    val theme: ChartTheme,
    val colors: MiraRioColors,
    val hmrIndicatorAvailable: Boolean,
    val isBidPriceSource: Boolean,
    val platform: String,
    val accountType: String
) : ChartColorScheme {
    /**
     * Prints every constructor value in declaration order, and the untyped intervals list prints
     * each element through its own toString.
     */
    override fun toString(): String {
        return "MiraRioConfig(account=" + account + ", currency=" + currency + ", symbol=" + symbol + ", interval=" + interval + ", intervals=" + intervals + ", locale=" + locale + ", theme=" + theme + ", colors=" + colors + ", hmrIndicatorAvailable=" + hmrIndicatorAvailable + ", isBidPriceSource=" + isBidPriceSource + ", platform=" + platform + ", accountType=" + accountType + ")"
    }
}
