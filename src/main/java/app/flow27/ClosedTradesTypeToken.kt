package app.flow27

import dx1.a_2

/**
 * Type argument is Any, the same as HistoryTypeToken, so nothing more specific is fixed.
 */
class ClosedTradesTypeToken : a_2<Any>()
