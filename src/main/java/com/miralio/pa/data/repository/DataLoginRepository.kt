/*
 * Signs users in and out and refreshes tokens through the auth API, and passes local storage of
 * the token, the email and the biometric state on to the secrets data source. Login checks the
 * email first and then the password, so when both are invalid only the email error is reported.
 * Only after both checks pass is a sign-in captcha fetched and sent with the credentials. The
 * network calls return Rx types that are awaited inside suspend functions. Stored tokens are
 * reached either by passcode or by a Key that getTokenKey recovers from a biometric cipher.
 */
package com.miralio.pa.data.repository

import com.miralio.android.pa.api.exception.FieldDetails
import com.miralio.android.pa.api.exception.ValidationException
import com.miralio.android.pa.api.model.AuthTokens
import com.miralio.android.pa.api.repository.auth.LoginRepository
import com.miralio.pa.data.datasource.captcha.CaptchaDataSource
import com.miralio.pa.data.datasource.network.api.token.AuthApi
import com.miralio.pa.data.datasource.secrets.SecretsDataSource
import com.miralio.pa.data.mapper.NetworkDataMapper
import com.miralio.pa.data.validator.EmailValidator
import com.miralio.pa.data.validator.SignInPasswordValidator
import java.security.Key
import javax.crypto.Cipher
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class DataLoginRepository @Inject constructor(
    private val api: AuthApi,
    private val emailValidator: EmailValidator,
    private val passwordValidator: SignInPasswordValidator,
    private val captchaDataSource: CaptchaDataSource,
    private val secretsDataSource: SecretsDataSource,
) : LoginRepository {

    override suspend fun login(email: String, password: String): AuthTokens {
        emailValidator.check(email).also {
            // The error is force-unwrapped, so a failing result that carries no error throws
            // NullPointerException instead of ValidationException.
            if (!it.isValid) throw ValidationException(details = listOf(FieldDetails("email", "email", it.error!!)))
        }
        passwordValidator.check(password).also {
            if (!it.isValid) throw ValidationException(details = listOf(FieldDetails("password", "password", it.error!!)))
        }
        // The captcha is requested only after validation, so invalid input never leads to a
        // captcha call.
        val signInCaptcha = captchaDataSource.getSignInCaptcha()
        // await suspends until the Rx source emits, and network errors reach the caller as
        // exceptions.
        val tokens = api.login(
            AuthApi.LoginBody(
                username = email,
                password = password,
                captchaAction = signInCaptcha.action,
                captchaToken = signInCaptcha.token,
                captchaOffPlay = signInCaptcha.offPlay
            )
        ).await()
        return NetworkDataMapper.map(tokens)
    }

    override suspend fun logout(accessToken: String) {
        // The same access token is sent both with the JWT prefix as the first argument and as the
        // body's refreshToken.
        api.logout("JWT $accessToken", AuthApi.LogoutBody(refreshToken = accessToken)).await()
    }

    override suspend fun refresh(token: String): AuthTokens {
        val tokens = api.refreshToken(AuthApi.RefreshBody(token)).await()
        // Unlike login, the refresh response is copied field by field into AuthTokens and does not
        // go through NetworkDataMapper.
        return AuthTokens(tokens.accessToken, tokens.refreshToken)
    }

    override fun clear() {
        secretsDataSource.clear()
    }

    override fun getToken(passcode: String): String? = secretsDataSource.getToken(passcode)

    override fun getToken(key: Key): String? = secretsDataSource.getToken(key)

    override fun putToken(token: String, passcode: String) {
        secretsDataSource.putToken(token, passcode)
    }

    override fun putToken(token: String, key: Key) {
        secretsDataSource.putToken(token, key)
    }

    override fun putEmail(email: String) {
        secretsDataSource.putEmail(email)
    }

    override fun disableBiometrics() {
        secretsDataSource.disableBiometrics()
    }

    override fun enabledBiometrics(passcode: String, cipher: Cipher) {
        secretsDataSource.enableBiometrics(passcode, cipher)
    }

    /**
     * The key returned here is the kind that getToken(key) and putToken(token, key) accept.
     */
    override fun getTokenKey(cipher: Cipher): Key? = secretsDataSource.getKeyByBiometricsCipher(cipher)

    override fun getBiometricsCipherToEncrypt(): Cipher = secretsDataSource.getBiometricsCipherToEncrypt()

    override fun getBiometricsCipherToDecrypt(): Cipher? = secretsDataSource.getBiometricsCipherToDecrypt()

    override fun isBiometricsEnabled(): Boolean = secretsDataSource.isBiometricsEnabled()

    override fun hasEmail(): Boolean = secretsDataSource.hasEmail()

    override fun getEmail(): String? = secretsDataSource.getEmail()

}
