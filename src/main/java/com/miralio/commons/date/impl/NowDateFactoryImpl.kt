/*
 * Returns a new Date holding the current system time on every create call.
 */
package com.miralio.commons.date.impl

import com.miralio.commons.date.api.NowDateFactory
import java.util.Date
import javax.inject.Inject

class NowDateFactoryImpl @Inject constructor() : NowDateFactory {

    override fun create(): Date = Date()
}
