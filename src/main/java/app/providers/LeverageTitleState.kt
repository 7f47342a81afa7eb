package app.providers

/**
 * The title of the leverage confirmation: a predefined leverage or none.
 */
abstract class LeverageTitleState
