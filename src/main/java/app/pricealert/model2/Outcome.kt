package app.pricealert.model2

/**
 * What the price alert dialog is told after a request: an error or a message.
 */
interface Outcome
