package ui.header.state

/**
 * One flag; BoolPairCombiner builds it from the or of its two flags.
 */
data class BoolState(val value: Boolean)
