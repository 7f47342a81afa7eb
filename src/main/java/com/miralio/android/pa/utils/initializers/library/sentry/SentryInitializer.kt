/*
 * Starts Sentry for Android with the options from configureOptions, then registers login and
 * profile listeners that keep the Sentry user and tags in step with the session. Login adds only a
 * hashed-email tag. A profile sets the user id, a Country data entry and the user.country tag.
 * Logout clears the user and both tags. Filtering of events and breadcrumbs is handed to the
 * callback classes in this package.
 */
package com.miralio.android.pa.utils.initializers.library.sentry

import android.content.Context
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.utils.initializers.library.LibraryInitializer
import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.commons.hash.api.HashFactory
import com.miralio.commons.network.api.NoOpSslFactory
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.protocol.User
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Inject
import com.miralio.android.pa.api.model.Profile

class SentryInitializer @Inject constructor(
    private val context: Context,
    private val zaltaRo: ZaltaRo,
    private val noOpSslFactory: NoOpSslFactory,
    private val loginManager: LoginManager,
    private val profileManager: ProfileManager,
    private val hashFactory: HashFactory,
) : LibraryInitializer {

    override fun initialize() {
        SentryAndroid.init(context) { options ->
            configureOptions(options)
        }
        loginManager.addLoginListener(object : LoginManager.LoginListener {

            override fun onLoggedIn(email: String) {
                Sentry.setTag(
                    "user.hash",
                    hashFactory.sha256(email),
                )
            }

            override fun onLoggedOut() {
                Sentry.setUser(null)
                Sentry.removeTag("user.hash")
                Sentry.removeTag("user.country")
            }
        })
        profileManager.addProfileListener(object : ProfileManager.ProfileListener {

            override fun onProfileIn(profile: Profile) {
                // A null country becomes "-", and that same value goes into both the user data and
                // the tag.
                val country = profile.country?.uppercase(Locale.ROOT) ?: "-"
                val sentryUser = User()
                // The Sentry user id comes from userUid, while Crashlytics uses profile.id.
                sentryUser.id = profile.userUid
                sentryUser.putData("Country", country)
                Sentry.setUser(sentryUser)
                Sentry.setTag(
                    "user.country",
                    country,
                )
            }

            // Creates the user's data map when it is null, then stores the entry. An existing map
            // keeps its other keys, and a repeated key is overwritten.
            private fun User.putData(key: String, value: String) {
                var map = data
                if (map == null) {
                    map = LinkedHashMap()
                    data = map
                }
                map[key] = value
            }
        })
    }

    private fun configureOptions(options: SentryAndroidOptions) {
        options.dsn = "https://SENTRY_PUBLIC_KEY@sentry.example/43"
        // A sampleRate of 1.0 keeps every error event that passes beforeSend, while a
        // tracesSampleRate of 0.2 samples about one transaction in five.
        options.sampleRate = 1.0
        options.tracesSampleRate = 0.2
        options.beforeSend = BeforeSendCallback()
        options.beforeBreadcrumb = BeforeBreadcrumbCallback()
        options.isAnrEnabled = false
        options.isReportHistoricalAnrs = false
        // The SSL socket factory is replaced only when zaltaRo reports a debug variant.
        if (zaltaRo.isDebug) {
            options.sslSocketFactory = noOpSslFactory.createSslSocketFactory()
        }
    }

    companion object
}
