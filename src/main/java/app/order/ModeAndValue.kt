/*
 * Data pair of an order mode and its nullable value, compared field by field.
 */
package app.order

import app.ui.actions.OrderMode

data class ModeAndValue(val mode: OrderMode, val value: Double?)
