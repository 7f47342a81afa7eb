/*
 * Immutable holder for an optional symbol string, where null means none was given.
 */
package com.miralio.terminal.presentation.order

class OrdersFilterContext(val symbol: String?)
