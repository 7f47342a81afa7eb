package app.providers3

import app.pricealerts2.PriceAlertEventDto
import typetoken.TypeReference

/**
 * Carries the PriceAlertEventDto type so alert event payloads can be deserialized.
 */
class AlertTypeToken : TypeReference<PriceAlertEventDto>()
