package app.pricealerts

/**
 * A message that the price alerts screen shows after an action: an error or a success.
 */
interface MessageResult
