package app.chart.messages

data class SetCymeNexPriceModel(
    val price: Double?,
    val label: String
) : ChartAction {
    /**
     * Prints the label "SetCymeNexPrice". A null price prints as the text null.
     */
    override fun toString(): String {
        return "SetCymeNexPrice(price=" + price + ", label=" + label + ")"
    }
}
