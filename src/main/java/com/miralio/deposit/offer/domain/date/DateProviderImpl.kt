/*
 * Returns DateUtils.currentDate on each call.
 */
package com.miralio.deposit.offer.domain.date

import com.miralio.core.utils.DateUtils
import java.util.Date
import javax.inject.Inject

internal class DateProviderImpl @Inject constructor() : DateProvider {

    override fun now(): Date = DateUtils.currentDate
}
