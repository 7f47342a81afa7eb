/*
 * Captures PriceAlertEventDto as a runtime Type for Gson deserialization.
 */
package app.providers3

import app.pricealerts2.PriceAlertEventDto
import com.google.gson.reflect.TypeToken

class AlertTypeToken : TypeToken<PriceAlertEventDto>()
