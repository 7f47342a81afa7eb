package com.miralio.features.jalnolio.impl

import com.google.gson.Gson
import com.miralio.android.pa.api.model.Filters
import com.miralio.android.pa.api.repository.notifications.NotificationRepository
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import analytics4.UserProperty
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.config.user.impl.UserConfigImpl
import com.miralio.commons.domain.impl.interactor.notifications.GetNotificationFiltersImpl
import com.miralio.commons.domain.impl.interactor.notifications.SetNotificationFiltersImpl
import com.miralio.features.jalnolio.impl.domain.JalnoLioConfigImpl
import com.miralio.features.jalnolio.impl.domain.usecases.impl.SubscribeToNonTradingNotificationsUseCaseImpl_Factory
import com.miralio.features.jalnolio.impl.domain.usecases.impl.UnsubscribeFromNonTradingNotificationsUseCaseImpl_Factory
import com.miralio.persistence.keyvalue.impl.KeyValueStorageModule
import com.miralio.testing.unplayed
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The demo tutorial mutes the non-trading pushes while it runs and gives the user's own choice back at its end:
 * the two use cases JalnoLioImpl calls, as their Dagger factories build them, over the notification interactors
 * DomainModule binds, the user's stored config, and a notification server that keeps each device's filters.
 */
@RunWith(RobolectricTestRunner::class)
class TutorialNotificationsTest {

    private val own = Filters(
        newsEnabled = true, calendarEnabled = true, signalsEnabled = false, financeEnabled = true,
        tradingEnabled = true, pushEnabled = true, priceEnabled = true,
    )

    private val server = object : NotificationRepository by unplayed<NotificationRepository>() {
        val filters = mutableMapOf("device-1" to own)
        override suspend fun getFilters(deviceId: String) = filters.getValue(deviceId)
        override suspend fun setFilters(deviceId: String, filters: Filters) { this.filters[deviceId] = filters }
    }

    private val analytics = object : AppAnalytics by unplayed<AppAnalytics>() {
        override fun setUserProperty(property: UserProperty) = Unit
        override fun sendEvent(event: Event) = Unit
    }

    private val appConfig = object : AppConfig by unplayed<AppConfig>() {
        override val pushDeviceId = "device-1"
    }

    private val storage = KeyValueStorageModule().provideKeyValueStorage(RuntimeEnvironment.getApplication(), Gson())
    private val config = JalnoLioConfigImpl(UserConfigImpl(appConfig, storage, unplayed(), unplayed()))
    private val setFilters = SetNotificationFiltersImpl(server, analytics)

    private val unsubscribe =
        UnsubscribeFromNonTradingNotificationsUseCaseImpl_Factory.newInstance(setFilters, GetNotificationFiltersImpl(server, analytics), config, appConfig)
    private val subscribe = SubscribeToNonTradingNotificationsUseCaseImpl_Factory.newInstance(setFilters, config, appConfig)

    @Test
    fun theTutorialMutesOnlyTheNonTradingPushesAndGivesTheUsersChoiceBack() = runBlocking {
        unsubscribe()
        val muted = own.copy(newsEnabled = false, calendarEnabled = false, financeEnabled = false)
        assertEquals(muted, server.filters["device-1"])

        // a second start (the app restarted mid-tutorial) keeps the choice saved the first time
        unsubscribe()
        assertEquals(own, config.notificationFilters)

        subscribe()
        assertEquals(own, server.filters["device-1"])
        assertNull(config.notificationFilters)
    }
}
