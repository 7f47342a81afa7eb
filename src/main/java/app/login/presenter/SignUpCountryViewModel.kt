/*
 * Runs the sign-up country screen: it detects the user's country, lets the user pick another, and
 * loads legal documents for each chosen country before publishing it. onCountrySelected picks the
 * login state holder for the country and writes countryState. A collector on countryState then
 * runs setCountry under countryLoadLock, and retryTrigger reruns it for the current value.
 * setCountry stores the country in the shared sign-up context, emits it as selected and passes the
 * documents to the holder, or logs and publishes an error state.
 */
package app.login.presenter

import account5.Country
import account5.CountryCode
import account5.LegalDocuments
import androidx.lifecycle.viewModelScope
import app.adapter3.ServiceAdapter
import app.analytics.trackScreen
import app.analytics7.AuthAnalytics
import app.base3.LifecycleDisposables
import app.core2.DelegatingHolder
import app.coroutines3.SignUpViewModel
import app.di8.InAppMessagingAdapter
import app.error4.ErrorWithAction
import app.flow13.CoroutineDispatchers
import app.login.presenter.model.CountrySelectionIdle
import app.login.presenter.model.LegalDocumentInitial
import app.login.presenter.model.LegalHidden
import app.login.presenter.model.ScreenInitial
import app.login.residence.ClientVariantRepository
import app.login.state.EmailStep
import app.login.state.LoginStep
import app.login.state.PasswordStep
import analytics4.EventSink
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import signup.flow.SignUpNavigator

class SignUpCountryViewModel(
    private val router: SignUpNavigator,
    private val context: SignUpViewModel,
    private val dispatchers: CoroutineDispatchers,
    private val getCurrentCountry: ServiceAdapter,
    private val getLegalDocument: DelegatingHolder,
    private val signUpFlow: LoginStep,
    authAnalytics: AuthAnalytics,
    analytics: EventSink
) : LifecycleDisposables() {


    /**
     * Set only after the country's legal documents have loaded, so it lags countryState and is not
     * updated for a country whose lookup failed.
     */
    private val _selectedCountry: MutableStateFlow<Country?> = MutableStateFlow(null)
    private val _isLoading = MutableStateFlow(false)
    private val _errorMessage: MutableStateFlow<String?> = MutableStateFlow(null)
    private val _legalDocumentState =
        MutableStateFlow(LegalDocumentInitial)

    private val _screenState = MutableStateFlow(ScreenInitial)

    private val _residenceChecked = MutableStateFlow(false)

    private val _termsAccepted = MutableStateFlow(false)

    private val _marketingOptIn = MutableStateFlow(false)

    private val _countrySelectionMode =
        MutableStateFlow(CountrySelectionIdle)

    private val _legalState =
        MutableStateFlow(LegalHidden)


    /**
     * Holds a placeholder country with CountryCode.UNKNOWN until a country is chosen. A StateFlow
     * drops a value equal to its current one, so picking the same country again does not reload
     * it; retryTrigger covers that case.
     */
    val countryState =
        MutableStateFlow(
            Country(
                "",
                "",
                "",
                "",
                CountryCode.UNKNOWN
            )
        )


    /**
     * Rendezvous channel: each send suspends until the retry loop below receives it, and that loop
     * then waits for countryLoadLock.
     */
    val retryTrigger = Channel<Unit>()

    /**
     * Stops setCountry runs from the collector and the retry loop from overlapping, so only one
     * run at a time writes the context, the selected country and the holder.
     */
    private val countryLoadLock = Mutex()
    var loginStateHolder: LoginStateHolder = LoginStateHolder { _isLoading.value = false }

    init {
        analytics.trackScreen("sign_up_residence")

        // Fetch country locale

        viewModelScope.launch(dispatchers.io) {

            onCountrySelected(getCurrentCountry.fetchCountryLocale())

        }
        // collect delivers the current value first, so setCountry also runs for the placeholder.
        // While a load holds the lock, newer countries are conflated, and only the latest one is
        // loaded next.
        viewModelScope.launch(dispatchers.main) {

            countryState.collect { countryLoadLock.withLock { setCountry(it) } }

        }


        // Tracks which sign-up path reached this screen, using a different label for the email
        // step and the password step.
        when (signUpFlow) {

            is EmailStep -> authAnalytics.tracker.track(AuthAnalytics.event("sign_up_country_choice", "miralio"))


            is PasswordStep ->
                authAnalytics.tracker.track(AuthAnalytics.event("sign_up_country_choice", "google"))
        }

        viewModelScope.launch(dispatchers.io) {
            retryTrigger.consumeEach { countryLoadLock.withLock { setCountry(countryState.value) } }
        }


    }


    /**
     * Loads the legal documents for [country] and makes it the selected country.
     * Failures are logged and published as an error state.
     */
    private suspend fun setCountry(country: Country) {

        try {
            val legal: LegalDocuments = withContext(dispatchers.default) {
                getLegalDocument(country)
            }

            // Store the selected country in the context
            context.country = country


            // Update UI state
            _selectedCountry.emit(country)


            // Update login state holder with the legal documents
            loginStateHolder.setInputState(
                legal
            )
        } catch (e: CancellationException) {
            // Cancellation, such as viewModelScope being cleared, must propagate rather than be
            // logged and shown as an error.
            throw e
        } catch (e: Throwable) {
            logger.log(RuntimeException("Failed to set country $country", e))
            state.value = ErrorWithAction(e)
        }
    }

    fun onCountrySelected(country: Country) {

        // The holder is replaced before countryState changes, so the setCountry run that the new
        // value triggers passes the documents to this holder. The placeholder gets a holder that
        // only clears the loading flag.
        loginStateHolder = when {
            country == Country(
                "",
                "",
                "",
                "",
                CountryCode.UNKNOWN
            ) -> LoginStateHolder { _isLoading.value = false }

            // Jordan has a special registration type
            country.code == "JO" && country.regType == CountryCode.SPECIAL ->
                ClientVariantRepository(this, country)

            else ->
                InAppMessagingAdapter(this, country)
        }
        countryState.value = country


    }


}
