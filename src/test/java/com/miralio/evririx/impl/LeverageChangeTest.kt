package com.miralio.evririx.impl

import account4.Leverage
import com.miralio.alertnotification.api.AlertNotification
import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.evririx.api.factory.EvriRixFragmentFactory
import com.miralio.evririx.impl.data.repositories.LeverageRepositoryImpl
import com.miralio.evririx.impl.domain.interactor.SetLeverageUseCaseImpl
import com.miralio.evririx.impl.presentation.confirmation.viewmodel.EvriRixConfirmationBottomSheetViewModel_Factory
import com.miralio.evririx.impl.presentation.confirmation.viewmodel.factories.ErrorAlertFactoryImpl
import com.miralio.evririx.impl.presentation.utils.analytics.EvriRixAnalyticsImpl
import com.miralio.evririx.impl.presentation.utils.router.EvriRixRouter
import com.miralio.features.account.evririx.impl.R
import com.miralio.testing.UnconfinedDispatchers
import com.miralio.testing.unplayed
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Changing an account's leverage: the confirmation sheet's view model, as its Dagger factory builds it, over the
 * feature's use case and repository, with the account server replaced by a fake that keeps each account's leverage.
 */
@RunWith(RobolectricTestRunner::class)
class LeverageChangeTest {

    private val account = AccountModel.createEmpty().copy(number = "3003", isReal = true, leverages = listOf(100L, 500L, 1000L))

    /** The account server: keeps each account's leverage. */
    private class Accounts : AccountRepository by unplayed<AccountRepository>() {
        val leverages = mutableMapOf<String, Long>()
        override fun setLeverage(accountNumber: String, leverage: Long) = Completable.fromAction {
            leverages[accountNumber] = leverage
        }
    }

    private val server = Accounts()
    private val steps = mutableListOf<String>()
    private val alerts = mutableListOf<AlertNotificationModel>()
    private val events = mutableListOf<Event>()

    private fun confirm(leverage: Long) {
        val router = object : EvriRixRouter by unplayed<EvriRixRouter>() {
            override fun closeFeature() { steps += "close" }
        }
        val alert = object : AlertNotification by unplayed<AlertNotification>() {
            override fun showAlert(model: AlertNotificationModel) { alerts += model }
        }
        val analytics = object : AppAnalytics by unplayed<AppAnalytics>() {
            override fun sendEvent(event: Event) { events += event }
        }
        val sheet = EvriRixConfirmationBottomSheetViewModel_Factory.newInstance(
            account, Leverage(leverage), EvriRixFragmentFactory.Options(EvriRixFragmentFactory.Options.Purpose.Changing),
            SetLeverageUseCaseImpl(LeverageRepositoryImpl(server)), router, UnconfinedDispatchers, alert,
            ErrorAlertFactoryImpl(), EvriRixAnalyticsImpl(analytics),
        )
        sheet.onConfirmClicked()
    }

    @Test
    fun confirmingSetsTheLeverageOnTheAccountThenTellsAndCloses() {
        confirm(500)

        assertEquals(mapOf("3003" to 500L), server.leverages)
        assertEquals(listOf(R.string.change_leverage_notification_title), alerts.map { it.title })
        assertEquals(listOf("leverage_changed" to mapOf("leverage" to "500", "custom" to "false")), events.map { it.name to it.attrs })
        assertEquals(listOf("close"), steps)
    }
}
