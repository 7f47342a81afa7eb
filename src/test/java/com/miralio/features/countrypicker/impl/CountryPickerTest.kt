package com.miralio.features.countrypicker.impl

import android.os.Looper
import com.miralio.android.pa.api.model.AuthTokens
import com.miralio.android.pa.api.model.Country
import com.miralio.android.pa.api.model.LegalDocument
import com.miralio.android.pa.api.repository.attribution.AttributionRepository
import com.miralio.android.pa.api.repository.auth.RegistrationManager
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.widget.Group
import com.miralio.features.countrypicker.impl.domain.usecases.LoadCountriesUseCase_Factory
import com.miralio.features.countrypicker.impl.presentation.routers.CountryPickerRouter
import com.miralio.features.countrypicker.impl.presentation.viewmodels.CountryPickerViewModel
import com.miralio.features.countrypicker.impl.presentation.viewmodels.CountryPickerViewModel_Factory
import com.miralio.testing.UnconfinedDispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Picking the country of residence: the picker's view model, as its Dagger factory builds it, over the real use case. */
@RunWith(RobolectricTestRunner::class)
class CountryPickerTest {

    private val albania = Country("Albania", "AL", null, "")
    private val austria = Country("Austria", "AT", null, "")
    private val belgium = Country("Belgium", "BE", null, "")
    private val japan = Country("Japan", "JP", null, "")

    /** The registration server's country list; null plays a failed request. */
    private class Countries(val list: List<Country>?) : RegistrationManager {
        override fun addRegistrationListener(listener: RegistrationManager.RegistrationListener) = Unit
        override fun removeRegistrationListener(listener: RegistrationManager.RegistrationListener) = Unit
        override suspend fun getLegalDocuments(code: String): LegalDocument? = null
        override suspend fun getCurrentCountry(): Country = error("not asked")
        override suspend fun getCountryList(): List<Country> = list ?: throw java.io.IOException("offline")
        override suspend fun checkEmail(email: String) = Unit
        override suspend fun register(email: String, password: String, countryCode: String): AuthTokens? = null
    }

    private fun attribution(source: String?) = object : AttributionRepository {
        override var mediaSource: String? = source
    }

    private val closedWith = mutableListOf<Country>()
    private val router = object : CountryPickerRouter {
        override fun close(country: Country) {
            closedWith += country
        }
    }

    private fun picker(countries: List<Country>?, source: String? = null): CountryPickerViewModel =
        CountryPickerViewModel_Factory.newInstance(
            router,
            LoadCountriesUseCase_Factory.newInstance(Countries(countries), attribution(source)),
            UnconfinedDispatchers
        )

    private fun CountryPickerViewModel.shown() = runBlocking { items.first() }

    @Test
    fun theListIsGroupedByLetterAndTheSearchFiltersItAndAPickClosesWithTheCountry() {
        val screen = picker(listOf(albania, japan, austria, belgium))

        // Japan is left out unless the user came from the affiliate source
        assertEquals(listOf(albania, austria, belgium), screen.shown().map { it.item })
        assertEquals(listOf("A", "A", "B").map(::Group), screen.shown().map { it.group })

        screen.onChangeFilter("bel")
        assertEquals(listOf(belgium), screen.shown().map { it.item })
        screen.onChangeFilter("at")
        assertEquals(listOf(austria), screen.shown().map { it.item })

        screen.onClickCountry(austria)
        assertEquals(listOf(austria), closedWith)
    }

    @Test
    fun affiliateUsersSeeJapan() {
        assertEquals(listOf(albania, japan), picker(listOf(albania, japan), source = "aff").shown().map { it.item })
    }

    @Test
    fun aFailedLoadShowsAFullScreenErrorWithRetry() {
        val screen = picker(null)
        shadowOf(Looper.getMainLooper()).idle()

        val status = screen.status.value
        assertTrue(status is ViewStatus.Error)
        assertEquals(ErrorShowType.FULLSCREEN, (status as ViewStatus.Error).errorShowType)
    }
}
