/*
 * Sign-up helpers: creating welcome accounts only when a password is present, running an
 * order-load coroutine inside a scope, and building the signup widget config from request headers
 * and a JSON body.
 */
package app.auth2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import account5.Profile
import app.config.InitConfig
import app.config.JsonBuilder
import app.config.Widget
import app.experiment4.ExperimentGate
import app.startup4.StartupViewModel
import app.attributes.OrderAttrs
import app.attributes.OrderLoadCoroutine
import app.attributes.PositionCloser
import com.miralio.terminal.connection.model.Instrument
import signup.GoogleSignUp
import java.util.Locale

suspend fun AppInitializer.createWelcomeIfNeeded(
    profile: Profile,
    credentials: Credentials,
    config: ExperimentGate
) {
    // An empty password skips createWelcomeAccounts entirely.
    if (credentials.password.isNotEmpty()) {
        createWelcomeAccounts(profile, credentials.password, config)
    }
}

suspend fun PositionCloser.runOrderLoad(
    attrs: OrderAttrs,
    key: String,
    instrument: Instrument
): Any? =
    coroutineScope(OrderLoadCoroutine(attrs, this, instrument, key, null) as suspend CoroutineScope.() -> Any?)

suspend fun StartupViewModel.buildSignUpConfig(): InitConfig {
    // The factory headers go in first and Cookie after, so a later put with the same key replaces
    // an earlier one and this Cookie overrides any from the factory.
    val headers = buildMap {
        putAll(apiHeadersFactory.headersFor("/auth/signup/"))
        put("Cookie", partnerCookiesFactory.cookieHeader())
        val cryptogram = terminalsInitializer.getCryptogram2()
        // AppiCrypt is sent only when a cryptogram is available.
        if (cryptogram != null) {
            put("AppiCrypt", cryptogram)
        }
    }

    val b = JsonBuilder(0)
    b.putValue("sign_up", "id")
    b.putValue(context.email, "email")
    b.putValue(context.password, "password")
    (context.signUpFlow as? GoogleSignUp)?.let {
        b.putValue(it.idToken, "googleTokenId")
    }
    b.putValue(true, "notUsCitizen")
    b.putValue(context.deviceId, "partnerCode")
    // isDigital is true only when the stored media source lowercases to "aff", as "AFF" would; a
    // missing preference yields null and therefore false.
    b.putValue(
        attributionRepository.preferences.getString(
            "commons.api.mediaSource",
            null
        )?.lowercase(Locale.ROOT) == "aff", "isDigital"
    )
    b.putValue(headers, "headers")
    return InitConfig(
        Widget(b.toJsonObject()),
        null,
        null,
        14
    )
}
