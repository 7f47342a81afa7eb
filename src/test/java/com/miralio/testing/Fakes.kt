package com.miralio.testing

import com.miralio.android.pa.api.model.AuthTokens
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.date.api.NowDateFactory
import java.lang.reflect.Proxy
import java.util.Date
import javax.crypto.Cipher
import kotlinx.coroutines.Dispatchers

/** A clock stopped at [now]. */
class FixedNow(private val now: Date) : NowDateFactory {
    override fun create() = now
}

/** Runs every coroutine at once on the caller's thread, so a test sees its effects on return. */
object UnconfinedDispatchers : CoroutineDispatchers {
    override val default = Dispatchers.Unconfined
    override val io = Dispatchers.Unconfined
    override val main = Dispatchers.Unconfined
}

/** The login server's side of LoginManager, doing nothing and knowing no user; tests override what they play. */
open class LoginManagerFake : LoginManager {
    override val accessToken: String? = null
    override val userEmail: String? = null
    override val biometricEncryptCipher: Cipher get() = error("no biometrics")
    override val biometricDecryptCipher: Cipher get() = error("no biometrics")
    override suspend fun setPasscode(passcode: String, tokens: AuthTokens) = Unit
    override suspend fun setBiometricsEnabled(passcode: String, cipher: Cipher) = Unit
    override fun setPasscodeDisabled() = Unit
    override fun setBiometricsDisabled() = Unit
    override suspend fun login(email: String, password: String): AuthTokens = error("not this way")
    override suspend fun login(passcode: String) = false
    override suspend fun login(cipher: Cipher) = false
    override suspend fun check(passcode: String) = false
    override suspend fun changePasscode(oldPasscode: String, newPasscode: String) = Unit
    override fun hasUser() = false
    override fun clearSession() = Unit
    override fun clearUser() = Unit
    override suspend fun logout() = Unit
    override fun addLoginListener(listener: LoginManager.LoginListener) = Unit
    override fun removeLoginListener(listener: LoginManager.LoginListener) = Unit
    override fun migrate(email: String, token: String, passcode: String) = Unit
    override fun isBiometricsEnabled() = false
}

/** An implementation of [T] whose every call fails: a fake takes it as its delegate and overrides what its test plays. */
inline fun <reified T : Any> unplayed(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        error("${T::class.java.simpleName}.${method.name} is not played")
    } as T
