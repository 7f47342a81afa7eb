/*
 * Groups a NowDateFactory and a DateParser into one holder.
 */
package datetime

import com.miralio.commons.date.api.DateParser
import com.miralio.commons.date.api.NowDateFactory

class DateContext(
    val nowDateFactory: NowDateFactory,
    val dateParser: DateParser,
)
