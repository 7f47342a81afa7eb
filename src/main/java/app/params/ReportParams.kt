/*
 * Serializable report parameters: filter group, period and a limit defaulting to 5. toString
 * labels them Params.
 */
package app.params

import account5.NamedFilter
import account5.Period
import java.io.Serializable

data class ReportParams(
    val group: NamedFilter,
    val period: Period,
    val limit: Int = 5
) : Serializable {

    override fun toString(): String = "Params(group=$group, period=$period, limit=$limit)"
}
