/*
 * Wraps one non-null Date as a BaseState instance.
 */
package app.base

import java.util.Date

class DateBenefit(
    val date: Date
) : BaseState()
