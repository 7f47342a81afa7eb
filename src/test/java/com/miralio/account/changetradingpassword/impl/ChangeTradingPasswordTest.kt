package com.miralio.account.changetradingpassword.impl

import com.google.gson.Gson
import com.miralio.account.changetradingpassword.impl.data.repositories.AlnoTroDateRepositoryImpl
import com.miralio.account.changetradingpassword.impl.data.repositories.AlnoTroRepositoryImpl
import com.miralio.account.changetradingpassword.impl.domain.usecases.date.GetSecondsPassedAfterLastRequestImpl
import com.miralio.account.changetradingpassword.impl.domain.usecases.request.RequestToChangePasswordUseCaseImpl
import com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.factories.notification.success.SuccessMessageFactory
import com.miralio.account.changetradingpassword.impl.presentation.create.models.state.ContinueButtonState
import com.miralio.account.changetradingpassword.impl.presentation.create.viewmodel.CreateNewPasswordViewModel
import com.miralio.account.changetradingpassword.impl.presentation.create.viewmodel.CreateNewPasswordViewModel_Factory
import com.miralio.account.changetradingpassword.impl.presentation.utils.factories.error.ErrorNotificationFactoryImpl
import com.miralio.account.changetradingpassword.impl.presentation.utils.formatters.TimeFormatterImpl
import com.miralio.account.changetradingpassword.impl.presentation.utils.formatters.locale.LocaleProviderImpl
import com.miralio.account.changetradingpassword.impl.presentation.utils.router.ChangeAlnoTroRouter
import com.miralio.alertnotification.api.AlertNotification
import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.account.changetradingpassword.impl.R
import com.miralio.pa.data.validator.PasswordValidator
import com.miralio.persistence.keyvalue.impl.KeyValueStorageModule
import com.miralio.testing.FixedNow
import com.miralio.testing.UnconfinedDispatchers
import com.miralio.testing.unplayed
import io.reactivex.Completable
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Changing an account's trading password: the new-password screen's view model, as its Dagger factory builds it, over
 * the feature's own use case, repositories and stored request date, with the account server replaced by a fake.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeTradingPasswordTest {

    private val demo = AccountModel.createEmpty().copy(number = "1001", isReal = false)

    /** The account server: changes a demo account's password at once. */
    private class Accounts : AccountRepository by unplayed<AccountRepository>() {
        val passwords = mutableMapOf<String, String>()
        override fun changeDemoAccountPassword(accountNumber: String, password: String) =
            Completable.fromAction { passwords[accountNumber] = password }
    }

    private val server = Accounts()
    private val now = FixedNow(Date(1_700_000_000_000L))
    private val storage = KeyValueStorageModule().provideKeyValueStorage(RuntimeEnvironment.getApplication(), Gson())
    private val routes = mutableListOf<String>()
    private val alerts = mutableListOf<AlertNotificationModel.Text>()

    private fun screen(): CreateNewPasswordViewModel {
        val requestDate = AlnoTroDateRepositoryImpl(storage)
        val router = object : ChangeAlnoTroRouter by unplayed<ChangeAlnoTroRouter>() {
            override fun closeFeature() { routes += "close" }
        }
        val alert = object : AlertNotification by unplayed<AlertNotification>() {
            override fun showAlert(model: AlertNotificationModel) { alerts += model.description }
        }
        return CreateNewPasswordViewModel_Factory.newInstance(
            demo, PasswordValidator(), RequestToChangePasswordUseCaseImpl(requestDate, AlnoTroRepositoryImpl(server), now),
            GetSecondsPassedAfterLastRequestImpl(now, requestDate), UnconfinedDispatchers, ErrorNotificationFactoryImpl(),
            alert, router, TimeFormatterImpl(LocaleProviderImpl()), SuccessMessageFactory(),
        )
    }

    private fun CreateNewPasswordViewModel.rows() = listOf(
        charactersLengthStateFlow.value, lowerAndUpperCasesCharactersStateFlow.value, lettersDigitsAndSpecSymbolsStateFlow.value,
    ).map { it::class.simpleName }

    @Test
    fun aDemoAccountsPasswordIsChangedAtOnceAndTheNextRequestWaitsAMinute() {
        val screen = screen()
        assertEquals(ContinueButtonState.Content.Submit, screen.continueButtonStateFlow.value)

        // a weak password marks its broken rules only once submit is pressed, and goes nowhere
        screen.onPasswordInputted("weakpassword")
        assertEquals(listOf("Correct", "NotValidated", "NotValidated"), screen.rows())
        screen.onContinueButtonClicked()
        assertEquals(listOf("Correct", "Wrong", "Wrong"), screen.rows())
        assertTrue(server.passwords.isEmpty())

        screen.onPasswordInputted("Strong1!pass")
        assertEquals(listOf("Correct", "Correct", "Correct"), screen.rows())
        screen.onContinueButtonClicked()

        assertEquals(mapOf("1001" to "Strong1!pass"), server.passwords)
        assertEquals(listOf(AlertNotificationModel.Text.Resource(R.string.change_trading_password_successfull_message)), alerts)
        assertEquals(listOf("close"), routes)
        // the screen opened again within the minute keeps its button locked
        assertEquals(ContinueButtonState.Disabled("00:59"), screen().continueButtonStateFlow.value)
    }
}
