package app.flow27

import dx1.a_2

/**
 * Type argument is Any, the same as ClosedTradesTypeToken, so nothing more specific is fixed.
 */
class HistoryTypeToken : a_2<Any>()
