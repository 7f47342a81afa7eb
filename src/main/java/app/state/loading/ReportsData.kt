/*
 * Returns its report list as the holder's items, without copying it.
 */
package app.state.loading

data class ReportsData(val reports: List<ReportItem>) : ItemsHolder {
    override fun getItems(): List<ReportItem> = reports

    override fun toString(): String = "Data(reports=$reports)"
}
