/*
 * ChartColorScheme value holding three resistance levels, three support levels and a pivot, each a
 * Double paired with a String label, plus an enabled flag, a price, an Int opinion and a Long
 * time; equality and copy() cover all nineteen properties.
 */
package app.chart.messages

data class SignalsForecastModel(
    val id : Int,
    val resistance1: Double,
    val labelResistance1: String,
    val resistance2: Double,
    val labelResistance2: String,
    val resistance3: Double,
    val labelResistance3: String,
    val support1: Double,
    val labelSupport1: String,
    val support2: Double,
    val labelSupport2: String,
    val support3: Double,
    val labelSupport3: String,
    val pivot: Double,
    val labelPivot: String,
    val isEnabled: Boolean,
    val price: Double,
    val opinion: Int,
    val time: Long
) : ChartColorScheme
