/*
 * Backs the registration flow: it checks an email, lists the countries and picks the device's
 * country, returns a country's legal documents, and signs the user up. The country list,
 * current-country and legal-document lookups all read one shared backend request. Email checks and
 * sign-up go to the auth API, and sign-up fetches a captcha first.
 */
package com.miralio.pa.data.repository

import com.miralio.android.pa.api.model.Country
import com.miralio.android.pa.api.model.LegalDocument
import com.miralio.android.pa.api.repository.auth.RegistrationRepository
import com.miralio.pa.data.datasource.captcha.CaptchaDataSource
import com.miralio.pa.data.datasource.network.api.BackendApi
import com.miralio.pa.data.datasource.network.api.token.AuthApi
import com.miralio.pa.data.mapper.NetworkDataMapper
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

@Singleton
class DataRegistrationRepository @Inject constructor(
    private val api: AuthApi,
    backendApi: BackendApi,
    private val captchaDataSource: CaptchaDataSource,
) : RegistrationRepository {
    /**
     * lazy builds the request on first use, and cache() makes later awaits reuse the first result
     * or error, so the backend is asked only once.
     */
    private val regCountryList: Single<List<BackendApi.CountryData>> by lazy {
        backendApi.getRegCountryList().cache()
    }

    override suspend fun checkEmail(email: String) {
        // The response is discarded, so a failed check reaches the caller only as the exception
        // thrown by await.
        withContext(Dispatchers.IO) {
            api.checkEmail(AuthApi.CheckEmailBody(email)).await()
        }
    }

    /**
     * Upper-casing makes the order ignore case; otherwise "Zambia" would sort before "albania",
     * because uppercase letters come first.
     */
    override suspend fun getCountryList() = regCountryList.await()
        .map(NetworkDataMapper::map)
        .sortedBy { it.name.uppercase() }

    override suspend fun getCurrentCountry(): Country {
        // The locale is read once, before the country list is loaded
        val country = Locale.getDefault().country
        // Throws NoSuchElementException when no country code matches the locale's country,
        // ignoring case.
        return getCountryList()
            .first { it.code.equals(country, ignoreCase = true) }
    }

    /**
     * Unlike getCurrentCountry, this compares the raw backend code case-sensitively, and an
     * unknown code yields an empty LegalDocument() instead of throwing.
     */
    override suspend fun getLegalDocuments(code: String) = regCountryList
        .await()
        .find { it.code == code }
        ?.let(NetworkDataMapper::mapDoc)
        .let { it ?: LegalDocument() }

    /**
     * The captcha is fetched first, and its action, token and offPlay values go into the sign-up
     * body next to the credentials.
     */
    override suspend fun registration(email: String, password: String, country: String) =
        captchaDataSource.getSignUpCaptcha().run {
            NetworkDataMapper.map(
                api.signUp(
                    AuthApi.SignUpBody(
                        email = email,
                        password = password,
                        country = country,
                        captchaAction = action,
                        captchaToken = token,
                        captchaOffPlay = offPlay,
                    )
                ).await()
            )
        }
}
