/*
 * Chart colour scheme held as twenty-one required strings; no format is checked, so any text is
 * accepted.
 */
package app.chart.messages

/**
 * copy(errorColor = ...) replaces one colour and keeps the other twenty; equality compares all
 * twenty-one strings.
 */
data class MiraRioColors(
    val backgroundColor: String,
    val defaultBackgroundColor: String,
    val greedColor: String,
    val askColor: String,
    val bidColor: String,
    val textColor: String,
    val textSecondaryColor: String,
    val lineColor: String,
    val lineUpColor: String,
    val profitColor: String,
    val lossColor: String,
    val pendingColor: String,
    val successColor: String,
    val errorColor: String,
    val infoColor: String,
    val corporateColor: String,
    val onCorporateColor: String,
    val hmrColor: String,
    val hmrLineColor: String,
    val marketClosedColor: String,
    val profitLossBorderColor: String
) : ChartColorScheme
