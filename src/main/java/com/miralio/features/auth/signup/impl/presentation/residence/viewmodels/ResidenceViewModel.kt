/*
 * Runs the residence step of sign-up. On creation it loads the current country in the background,
 * fetches that country's legal document and publishes the pair; the user can replace the country
 * through a picker. Continue checks that a country is set and the non-US box is ticked, and raises
 * a separate error flag for each check that fails. When both pass, it stores the country in the
 * shared SignUpContext and routes to email entry. Load failures are logged, and a failed document
 * fetch also sets an error status.
 */
package com.miralio.features.auth.signup.impl.presentation.residence.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.model.Country
import com.miralio.android.pa.api.model.LegalDocument
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.auth.signup.impl.domain.usecases.GetCurrentCountryUseCase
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
) : BaseViewModel() {

    /**
     * Stays null until the first successful setCountry. The document half may be null, and
     * Continue reads only the country half.
     */
    val countryWithDocumentFlow = MutableStateFlow<Pair<Country, LegalDocument?>?>(null)
    val isCountryError = MutableStateFlow(false)
    val isNonUsCitizenError = MutableStateFlow(false)

    /**
     * Starts true, so Continue passes this check until the user unticks the box.
     */
    var isNonUsCitizenChecked: Boolean = true
        private set

    init {
        loadAndSetDefaultCountry()
    }

    private fun loadAndSetDefaultCountry() = viewModelScope.launch {
        // A failure here is only logged and leaves the flow null, so a later Continue raises the
        // country error.
        val defaultCountry = runCatching {
            withContext(dispatchers.io) {
                getCurrentCountry()
            }
        }.getOrElse {
            logger.error(RuntimeException("Failed to load default country", it))
            null
        }
        defaultCountry?.let {
            setCountry(it)
        }
    }

    private fun pickAndSetCountry() {
        status.value = ViewStatus.Idle()
        // The handle from openCountryPicker is passed to addCloseable, and each picked country
        // launches setCountry in viewModelScope.
        addCloseable(router.openCountryPicker { country ->
            viewModelScope.launch { setCountry(country) }
        })
    }

    private suspend fun setCountry(country: Country) {
        // The context and the flow change only after the document fetch succeeds, so on failure
        // the previous selection stays.
        runCatching {
            val legalDocument = withContext(dispatchers.io) {
                getLegalDocument(country.code)
            }
            context.country = country
            countryWithDocumentFlow.emit(country to legalDocument)
        }.onFailure {
            logger.error(RuntimeException("Failed to set country $country", it))
            status.value = ViewStatus.Error(it)
        }
    }

    fun onCheckNonUsCitizen(isChecked: Boolean) {
        isNonUsCitizenChecked = isChecked
        isNonUsCitizenError.value = false
    }

    fun onClickContinueButton() {
        val chosenCountry = countryWithDocumentFlow.value?.first

        if (chosenCountry != null && isNonUsCitizenChecked) {
            context.country = chosenCountry

            router.openEmailEnteringScreen()
        } else {
            // Both flags can be raised together, for example with no country and the box unticked.
            if (!isNonUsCitizenChecked) {
                isNonUsCitizenError.value = true
            }
            if (chosenCountry == null) {
                isCountryError.value = true
            }
        }
    }

    fun onClickCountrySelector() {
        isCountryError.value = false
        pickAndSetCountry()
    }
}
