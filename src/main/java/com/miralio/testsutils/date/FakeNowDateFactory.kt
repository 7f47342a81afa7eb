/*
 * Test clock: create returns a Date at the stored millis, which advanceTimeBy shifts and returns
 * the factory for chaining.
 */
package com.miralio.testsutils.date

import com.miralio.commons.date.api.NowDateFactory
import java.util.Date

class FakeNowDateFactory(private var millis: Long) : NowDateFactory {
    fun advanceTimeBy(time: Long) = apply { millis += time }
    override fun create() = Date(millis)
}
