/*
 * Injectable holder exposing a single DateFormatter dependency.
 */
package exd.loyalty.popup

import com.miralio.commons.date.api.DateFormatter
import javax.inject.Inject

class PopupModelFactory @Inject constructor(
    val dateFormatter: DateFormatter
)
