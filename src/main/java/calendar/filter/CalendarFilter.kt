/*
 * A calendar filter whose symbol and range are marked transient, so Java serialization of this
 * Serializable class leaves them out; countries and volatility default to empty lists.
 */
package calendar.filter

import android.util.Range
import app.serialization.JsonField
import java.io.Serializable
import kotlin.collections.emptyList
import kotlin.jvm.Transient

data class CalendarFilter(
    @JsonField("countries")
    val countries: List<String> = emptyList(),
    @Transient
    val symbol: String? = null,
    @JsonField("volatility")
    val volatility: List<Int> = emptyList(),
    @Transient
    val range: Range<*>? = null
) : Serializable
