package com.miralio.features.securitysettings.impl

import com.google.gson.Gson
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.commons.mfp.impl.consumers.AnalyticsEventConsumerImpl
import com.miralio.features.securitysettings.impl.presentation.settings.viewmodel.SecuritySettingsViewModel_Factory
import com.miralio.features.securitysettings.impl.presentation.utils.router.SecuritySettingsRouter
import com.miralio.main.impl.data.storage.securitytype.SettingSecurityTypeBadgeStorageImpl
import com.miralio.persistence.keyvalue.impl.KeyValueStorageModule
import com.miralio.testing.UnconfinedDispatchers
import com.miralio.testing.unplayed
import io.reactivex.Completable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Changing the security type: the settings screen's view model, as its Dagger factory builds it, fed by the
 * analytics consumer MfpModule binds (the web form's LOGGER events), over the badge storage ProfileModule provides.
 */
@RunWith(RobolectricTestRunner::class)
class SecuritySettingsTest {

    private val profileLoads = mutableListOf<Boolean>()
    private val profiles = object : ProfileManager by unplayed<ProfileManager>() {
        override fun loadProfile(force: Boolean): Completable = Completable.fromAction { profileLoads += force }
    }

    private val sent = mutableListOf<Event>()
    private val analytics = object : AppAnalytics by unplayed<AppAnalytics>() {
        override fun sendEvent(event: Event) { sent += event }
    }

    private val experiments = object : ExperimentManager by unplayed<ExperimentManager>() {
        override fun isFeatureEnabled(featureToggle: FeatureToggle) = featureToggle == FeatureToggle.TOTP
    }

    private val badge = SettingSecurityTypeBadgeStorageImpl(
        KeyValueStorageModule().provideKeyValueStorage(RuntimeEnvironment.getApplication(), Gson()), experiments,
    )

    @Test
    fun aChangedSecurityTypeReloadsTheProfileAndOpeningTheScreenRetiresTheBadge() = runBlocking {
        assertFalse(badge.hasBeenShown())
        val screen = SecuritySettingsViewModel_Factory.newInstance(
            UnconfinedDispatchers, profiles, unplayed<SecuritySettingsRouter>(), unplayed(), badge,
        )
        assertTrue(badge.hasBeenShown())

        val consumer = AnalyticsEventConsumerImpl(UnconfinedDispatchers, analytics, Gson())
        consumer.onEventReceived = screen::onEventReceived
        consumer.consume("LOGGER", """{"event":"SECTYPE_OPENED","data":{"tab":"security_type"}}""")
        consumer.consume("LOGGER", """{"event":"SECTYPE_CHANGE_SUCCESS","data":{"type":"totp"}}""")

        assertEquals(listOf(true), profileLoads)
        assertEquals(listOf("SECTYPE_OPENED", "SECTYPE_CHANGE_SUCCESS"), sent.map { it.name })
        assertEquals(mapOf("type" to "totp"), sent.last().attrs)
    }
}
