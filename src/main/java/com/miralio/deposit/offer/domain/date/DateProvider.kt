/*
 * Hides reading the current time behind an injectable interface.
 */
package com.miralio.deposit.offer.domain.date

import java.util.Date

internal interface DateProvider {
    fun now(): Date
}
