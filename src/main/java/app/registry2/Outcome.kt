package app.registry2

/**
 * What a load gives: the items or the error.
 */
interface Outcome
