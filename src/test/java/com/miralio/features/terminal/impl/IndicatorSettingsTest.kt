package com.miralio.features.terminal.impl

import analytics4.UserProperty
import com.miralio.android.pa.api.model.Email
import com.miralio.android.pa.api.model.Phone
import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.model.SecurityType
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.features.terminal.impl.data.repositories.LayerRepositoryImpl_Factory
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.viewmodels.IndicatorSettingsViewModel
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.viewmodels.IndicatorSettingsViewModel_Factory
import com.miralio.features.terminal.impl.presentation.commons.models.IndicatorsShowContext
import com.miralio.storage.dao.LayerDao
import com.miralio.storage.entity.LayerEntity
import com.miralio.testing.UnconfinedDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Adding and editing a chart indicator: the settings view model, as its Dagger factory builds it, over the real layer repository. */
@RunWith(RobolectricTestRunner::class)
class IndicatorSettingsTest {

    /** The indicators table, kept in memory as Room would keep it. */
    private class IndicatorsTable : LayerDao {
        val rows = linkedMapOf<String, LayerEntity>()
        override suspend fun insert(indicator: LayerEntity) {
            rows[indicator.id] = indicator
        }
        override suspend fun getById(id: String) = rows[id]
        override suspend fun getAll(profile: String, symbol: String) =
            rows.values.filter { it.profile == profile && it.symbol == symbol }
        override fun listen(profile: String, symbol: String): Flow<List<LayerEntity>?> = flowOf(rows.values.toList())
        override suspend fun setEnabled(id: String, enabled: Boolean) = rows[id]?.let { it.enabled = enabled; 1 } ?: 0
        override suspend fun setSettings(id: String, settings: String) = rows[id]?.let { it.settings = settings; 1 } ?: 0
        override suspend fun deleteById(id: String) {
            rows.remove(id)
        }
        override suspend fun delete(symbol: String) {
            rows.values.removeAll { it.symbol == symbol }
        }
        override fun delete(symbol: String, layerClass: String) {
            rows.values.removeAll { it.symbol == symbol && it.layer == layerClass }
        }
        override suspend fun deleteAll() = rows.clear()
    }

    private val events = mutableListOf<Event>()
    private val analytics = object : AppAnalytics {
        override fun setPushToken(token: String) = Unit
        override fun setUserId(id: String?) = Unit
        override fun setLanguage(language: String) = Unit
        override fun setUserProperty(property: UserProperty) = Unit
        override fun sendEvent(event: Event) {
            events += event
        }
    }

    private val table = IndicatorsTable()
    private val profile = Profile(
        "profile-1", 1, securityType = SecurityType.EMAIL, email = Email("a@example.com", Profile.Status.APPROVED, ""),
        phone = Phone("", Profile.Status.NOT_UPLOADED), personalInfo = Profile.Status.APPROVED,
        identityStatus = Profile.Status.APPROVED, addressStatus = Profile.Status.APPROVED, dateToBlock = null,
        btcAvailable = false, hasDeposit = true, economicProfile = Profile.Status.APPROVED,
        gracePeriodStatus = Profile.GracePeriodStatus.PASSED, extraGracePeriod = false, partnerUid = null,
        traderEntity = null, partnerEntity = null, userUid = "user-1"
    )
    private val layers = LayerRepositoryImpl_Factory.newInstance(profile, table)
    private val shown = IndicatorsShowContext()

    private fun settings(id: String?, type: String?, symbol: String?): IndicatorSettingsViewModel =
        IndicatorSettingsViewModel_Factory.newInstance(id, type, symbol, layers, shown, analytics, UnconfinedDispatchers)

    @Test
    fun aNewIndicatorIsStoredForTheSymbolShownAndReportedThenEditedByItsId() = runBlocking {
        val adding = settings(null, "BollingerBands", "EURUSD")
        val bands = adding.indicatorFlow.first() as Indicator.BollingerBands
        assertEquals(12, bands.period)

        adding.saveIndicator(bands.copy(period = 20))
        val row = table.rows.getValue(bands.id)
        assertEquals("EURUSD", row.symbol)
        assertEquals("profile-1", row.profile)
        assertEquals(true, shown.value)
        assertEquals(listOf("indicator_added"), events.map { it.name })

        val editing = settings(bands.id, null, null)
        val stored = editing.indicatorFlow.first() as Indicator.BollingerBands
        assertEquals(20, stored.period)
        editing.saveIndicator(stored.copy(deviations = 3.0))
        assertEquals(3.0, (settings(bands.id, null, null).indicatorFlow.first() as Indicator.BollingerBands).deviations, 0.0)
        assertEquals(1, events.size)

        editing.delete()
        assertTrue(table.rows.isEmpty())
    }

    @Test
    fun anUnknownTypeAddsAMovingAverageAndAStoredLayerThatNoLongerParsesIsNone() = runBlocking {
        assertTrue(settings(null, "Ichimoku", "EURUSD").indicatorFlow.first() is Indicator.MovingAverage)

        table.rows["gone"] = LayerEntity("gone", "com.example.RemovedIndicator", "EURUSD", "profile-1", settings = "{}")
        assertNull(settings("gone", null, null).indicatorFlow.first())
    }
}
