/*
 * Supplies sign-up data and sign-up calls. One backend source, built lazily on first use, feeds
 * three lookups: the country list (mapped to Country and sorted), the device-locale lookup and the
 * legal-link lookup. The two sign-up methods send an AuthApi request body, suspend for the reply
 * and turn it into AuthTokens through ModelMapper.
 */
package registration

import account5.AuthTokens
import account5.Country
import account.LegalAnswer
import account.RegCode
import app.auth.api.AuthApi
import app.equity.BackendApi
import app.callbacks.RegistrationRepository
import app.sort.comparators.ItemComparator
import kotlinx.coroutines.rx2.await
import app.mapping.ModelMapper
import java.util.Locale

class RegistrationRepositoryImpl(
    private val api: AuthApi,
    backendApi: BackendApi
) : RegistrationRepository {

    /**
     * Created on first access and reused by every later call, so backendApi() runs at most once
     * per repository.
     */
    private val backendLazy = lazy { backendApi() }

    override suspend fun loadRegistrations(): List<Country> =
        backendLazy.value.await().map {
            Country(
                name = it.name,
                code = it.code,
                regulatedBy = it.regulatedBy,
                flag = it.flag,
                regType = it.regType.orEmpty().let { value ->
                    RegCode.entries.find { type -> type.id == value } ?: RegCode.UNKNOWN
                }
            )
        }.sortedWith(ItemComparator(12))

    override suspend fun getLocalRegistration(): Country? {
        // Compares without case against the default locale's country and returns null when no
        // entry matches.
        val deviceCountry = Locale.getDefault().country
        return loadRegistrations().find { it.code.equals(deviceCountry, ignoreCase = true) }
    }

    override suspend fun getRegistrationData(code: String): LegalAnswer =
        backendLazy.value.await()
            .find { it.code == code }
            ?.let {
                LegalAnswer(
                    disclaimer = it.ruleLink,
                    risks = it.dataLink,
                    footer = it.fundsLink,
                    privacy = it.generalTermsLink,
                    termsOfUse = it.bonusLink,
                    partnerAgreement = it.riskLink,
                    policy = it.siteUrl
                )
            } ?: LegalAnswer()

    override suspend fun fetchByFields(
        email: String?,
        country: String?,
        password: String?,
        referralCode: String?
    ): AuthTokens = ModelMapper.toCoordinate(api.signUp(AuthApi.SignUpBody(email, country, password, referralCode)).await())

    override suspend fun fetchByQuery(
        googleToken: String?,
        country: String?,
        password: String?
    ): AuthTokens = ModelMapper.toCoordinate(api.signUpWithGoogle(AuthApi.GoogleSignUpBodyRequest(googleToken, country, password)).await())
}
