package com.miralio.account.changetradingpassword.impl

import com.miralio.account.changetradingpassword.impl.domain.model.date.Date
import com.miralio.account.changetradingpassword.impl.domain.model.date.DateImpl
import com.miralio.account.changetradingpassword.impl.domain.repositories.AlnoTroDateRepository
import com.miralio.account.changetradingpassword.impl.domain.usecases.date.GetSecondsPassedAfterLastRequestImpl
import com.miralio.account.changetradingpassword.impl.presentation.utils.formatters.TimeFormatterImpl
import com.miralio.account.changetradingpassword.impl.presentation.utils.formatters.locale.LocaleProviderImpl
import com.miralio.testing.FixedNow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The change-password screen's resend timer: seconds left after the last request, as the screen shows them. */
@RunWith(RobolectricTestRunner::class)
class ResendTimerTest {

    private val requestedAt = 1_700_000_000_000L

    private fun secondsLeft(elapsedMillis: Long): Int {
        val now = FixedNow(java.util.Date(requestedAt + elapsedMillis))
        val lastRequest = object : AlnoTroDateRepository {
            override fun saveLastRequestDate(date: Date) = Unit
            override fun getLastRequestDate(): Date = DateImpl(requestedAt)
        }
        return GetSecondsPassedAfterLastRequestImpl(now, lastRequest).execute()
    }

    @Test
    fun countsDownFromTheLastRequestAndShowsMinutesAndSeconds() {
        val formatter = TimeFormatterImpl(LocaleProviderImpl())
        assertEquals("00:47", formatter.formatForTimer(secondsLeft(12_000)))
        assertEquals("00:59", formatter.formatForTimer(secondsLeft(999)))
    }

    @Test
    fun neverGoesBelowZeroOnceTheMinuteHasPassed() {
        assertEquals(0, secondsLeft(59_000))
        assertEquals(0, secondsLeft(120_000))
    }
}
