/*
 * Drives the residence step of sign-up. On creation it looks up a default country on the IO
 * dispatcher and, if one is found, loads that country's legal document. Choosing a country in the
 * router's picker goes through the same setCountry path. That path stores the country in the
 * shared SignUpContext and publishes it with its document, or sets an error status. Continue moves
 * on to email entry only when a country is set and the non-US-citizen box is checked; otherwise it
 * raises the matching error flags.
 */
package com.miralio.features.signup.impl.presentation.residence.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.model.Country
import com.miralio.android.pa.api.model.LegalDocument
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.features.signup.impl.domain.usecases.GetCurrentCountryUseCase
import com.miralio.features.auth.signup.impl.domain.usecases.GetLegalDocumentUseCase
import com.miralio.features.auth.signup.impl.presentation.flow.SignUpContext
import com.miralio.features.auth.signup.impl.presentation.flow.routers.SignUpRouter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ResidenceViewModel @Inject constructor(
    private val router: SignUpRouter,
    private val context: SignUpContext,
    private val dispatchers: CoroutineDispatchers,
    private val getCurrentCountry: GetCurrentCountryUseCase,
    private val getLegalDocument: GetLegalDocumentUseCase
): BaseViewModel() {

    val countryFlow = MutableStateFlow<Country?>(null)
    val documentFlow = MutableStateFlow<LegalDocument?>(null)
    val isCountryError = MutableStateFlow(false)
    val isNonUsCitizenError = MutableStateFlow(false)
    /**
     * Starts checked, so until the user unchecks it, continuing needs only a country.
     */
    var isNonUsCitizenChecked = true
        private set

    init {
        loadAndSetDefaultCountry()
    }

    private fun loadAndSetDefaultCountry() = viewModelScope.launch {
        // Only the lookup is guarded; setCountry reports its own failures
        val country = try {
            withContext(dispatchers.io) { getCurrentCountry() }
        } catch (err: Throwable) {
            val newErr = RuntimeException("Failed to load default country", err)
            logger.error(newErr)
            // A failed lookup leaves countryFlow null, so a later continue shows the country
            // error.
            null
        }
        if (country != null) {
            setCountry(country)
        }
    }

    private fun pickAndSetCountry() {
        // Clears any earlier error status before the picker opens.
        status.value = ViewStatus.Idle()
        // The picker callback launches a coroutine because setCountry suspends.
        addCloseable(
            router.openCountryPicker { country ->
                viewModelScope.launch { setCountry(country) }
            },
        )
    }

    private suspend fun setCountry(country: Country) {
        try {
            // The document is fetched before any state is written, so a failure keeps the previous
            // country and document in place.
            val document = withContext(dispatchers.io) {
                getLegalDocument(country.code)
            }
            context.country = country
            countryFlow.emit(country)
            documentFlow.emit(document)
        } catch (err: Throwable) {
            val newErr = RuntimeException("Failed to set country $country", err)
            logger.error(newErr)
            status.value = ViewStatus.Error(err)
        }
    }

    fun onCheckNonUsCitizen(isChecked: Boolean) {
        isNonUsCitizenChecked = isChecked
        isNonUsCitizenError.value = false
    }

    fun onClickCountrySelector() {
        isCountryError.value = false
        pickAndSetCountry()
    }

    fun onClickContinueButton() {
        val country = countryFlow.value
        if (country != null && isNonUsCitizenChecked) {
            context.country = country
            router.openEmailEnteringScreen()
        } else {
            // Both checks run independently, so with no country and the box unchecked, both errors
            // show at once.
            if (!isNonUsCitizenChecked) {
                isNonUsCitizenError.value = true
            }
            if (country == null) {
                isCountryError.value = true
            }
        }
    }
}
