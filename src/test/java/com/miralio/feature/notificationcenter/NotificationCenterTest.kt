package com.miralio.feature.notificationcenter

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.miralio.alertnotification.api.AlertNotification
import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.pa.TraderApp
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.feature.notificationcenter.data.mappers.NotificationButtonMapper
import com.miralio.feature.notificationcenter.data.mappers.UrlValidator
import com.miralio.feature.notificationcenter.data.models.request.PatchRequest
import com.miralio.feature.notificationcenter.data.models.response.NotificationListResponse
import com.miralio.feature.notificationcenter.data.models.response.NotificationResponse
import com.miralio.feature.notificationcenter.data.models.response.NotificationUnreadResponse
import com.miralio.feature.notificationcenter.data.repositories.DataNotificationsRepository_Factory
import com.miralio.feature.notificationcenter.data.repositories.NotificationApi
import com.miralio.feature.notificationcenter.domain.usecases.notifications.get.GetNotificationsUseCaseImpl
import com.miralio.feature.notificationcenter.domain.usecases.notifications.read.all.ReadAllNotificationsUseCaseImpl
import com.miralio.feature.notificationcenter.domain.usecases.notifications.read.single.ReadSingleNotificationUseCaseImpl
import com.miralio.feature.notificationcenter.domain.usecases.notifications.unread.HasUnreadNotificationsImpl
import com.miralio.feature.notificationcenter.presentation.list.models.NotificationUiModel
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.NotificationListViewModel
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.NotificationListViewModel_Factory
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.alerts.AlertNotificationFactoryImpl
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.background.NotificationBackgroundWrapperFactoryImpl
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.notification.NotificationUiFactoryImpl
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.skeleton.NotificationSkeletonFactoryImpl
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.screen.ScreenStateFactoryImpl
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.NotificationListRouter
import com.miralio.feature.notificationcenter.presentation.utils.analytics.NotificationsAnalyticsImpl
import com.miralio.testing.UnconfinedDispatchers
import com.miralio.testing.unplayed
import java.util.Date
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The notification centre's list: its view model, as its Dagger factory builds it, with the use cases and factories
 * NotificationListFragmentModule binds over DataNotificationsRepository, with the app's own settings (TraderApp's graph);
 * the notification server keeps the user's notifications and their read flags.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCenterTest {

    private fun notification(id: Long, template: String, read: Boolean, meta: String? = null, title: String? = null, message: String? = null) =
        NotificationResponse(id, template, "c$id", read, Date(id), null, meta?.let(JsonParser::parseString), message, title, null, null, null)

    private val server = object : NotificationApi {
        var all = listOf(
            notification(1, "order_opened", read = false, """{"account": 5, "order": 7, "order_type": "buy", "volume": 0.1, "symbol": "EURUSD", "price": "1.1", "currency": "USD"}"""),
            notification(2, "poi_approved", read = true),
            notification(3, "promo_x", read = false, title = "Promo", message = "Deposit now"),
            notification(4, "promo_y", read = false),
        )
        val patches = mutableListOf<PatchRequest>()
        var down = false

        override suspend fun list(lang: String) = NotificationListResponse(all)
        override suspend fun unread() = NotificationUnreadResponse(all.any { !it.isRead })
        override suspend fun patch(id: Long, request: PatchRequest): ResponseBody = error("not this way")
        override suspend fun readAll(request: PatchRequest): ResponseBody {
            patches += request
            if (down) error("timeout")
            all = all.map { it.copy(isRead = true) }
            return "".toResponseBody()
        }
    }

    private val sent = mutableListOf<Event>()
    private val analytics = object : AppAnalytics by unplayed<AppAnalytics>() {
        override fun sendEvent(event: Event) { sent += event }
    }
    private val alerts = mutableListOf<AlertNotificationModel>()
    private val alertNotification = object : AlertNotification by unplayed<AlertNotification>() {
        override fun showAlert(model: AlertNotificationModel) { alerts += model }
    }

    private fun screen(): NotificationListViewModel {
        val repository = DataNotificationsRepository_Factory.newInstance(
            RuntimeEnvironment.getApplication(), Gson(), server, NotificationButtonMapper(UrlValidator()),
        )
        val wrapper = NotificationBackgroundWrapperFactoryImpl()
        return NotificationListViewModel_Factory.newInstance(
            UnconfinedDispatchers, unplayed<NotificationListRouter>(), NotificationsAnalyticsImpl(analytics),
            ScreenStateFactoryImpl(NotificationSkeletonFactoryImpl(wrapper), NotificationUiFactoryImpl(wrapper)),
            HasUnreadNotificationsImpl(repository), GetNotificationsUseCaseImpl(repository, TraderApp.applicationComponent.appConfig()),
            ReadSingleNotificationUseCaseImpl(repository), ReadAllNotificationsUseCaseImpl(repository),
            alertNotification, AlertNotificationFactoryImpl(),
        )
    }

    /** The list's rows: each notification's title and text, read ones marked with a tick. */
    private fun NotificationListViewModel.rows() = getNotificationsFlow().value
        .mapNotNull { ((it as? BackgroundWrapperListItem<*>)?.content as? NotificationUiModel)?.notification }
        .map { "${it.title} | ${it.message}" + if (it.isRead) " ✓" else "" }

    @Test
    fun theServersNotificationsShowInTheirTemplatesWordsAndReadingAllMarksThemOnTheServer() {
        val screen = screen()

        assertEquals(
            listOf(
                "Order opened title | Template order opened: buy 7 0.1 EURUSD 1.1",
                "Account verification title | Template poi approved ✓",
                "Promo | Deposit now",
            ),
            screen.rows(),
        )
        assertEquals(listOf(mapOf("has_unread" to "true")), sent.map { it.attrs })

        screen.onReadAllButtonClicked()
        assertEquals(listOf(PatchRequest(isRead = true, isALl = true)), server.patches)
        assertEquals(3, screen.rows().count { it.endsWith("✓") })
        assertEquals(1, alerts.size)
    }

    @Test
    fun aRefusedReadAllPutsBackOnlyTheUnreadMarksAndSaysSo() {
        val screen = screen()
        server.down = true

        screen.onReadAllButtonClicked()
        assertEquals(listOf(false, true, false), screen.rows().map { it.endsWith("✓") })
        assertEquals(1, alerts.size)
        assertEquals(1, server.all.count { it.isRead })
    }
}
