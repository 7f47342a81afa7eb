/*
 * Provides chat configuration from fixed addresses, the current profile and the language
 * repository. The country and user id getters read the profile on every access. createClient
 * builds a fresh OkHttp client with the cookie interceptor on each call. The socket address is
 * parsed only once, on first access, and reused after that.
 */
package com.miralio.features.chat.impl.data.providers

import android.net.Uri
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.commons.language.api.repositories.LanguageRepository
import com.miralio.commons.network.api.NoOpSslFactory
import com.miralio.features.chat.impl.data.network.CookieHeaderInterceptor
import javax.inject.Inject
import okhttp3.OkHttpClient

internal class ConfigurationProviderImpl @Inject constructor(
    private val profileManager: ProfileManager,
    private val languageRepository: LanguageRepository,
    private val noOpSslFactory: NoOpSslFactory,
    private val cookieHeaderInterceptor: CookieHeaderInterceptor,
) : ConfigurationProvider {

    private val socketConfigLazy = lazy {
        val uri = Uri.parse("wss://my.example/v4/cia/ws")

        SocketConfig(
            uri.scheme.orEmpty() + "://" + uri.authority.orEmpty(),
            uri.path.orEmpty(),
        )
    }

    private fun configureClient(clientBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        return clientBuilder
    }

    override fun createClient(): OkHttpClient {
        return configureClient(
            OkHttpClient.Builder(),
        )
            .addInterceptor(cookieHeaderInterceptor)
            .build()
    }

    /**
     * A null profile country becomes an empty string.
     */
    override val country: String
        get() = profileManager.getProfile().country.orEmpty()

    override val apiUrl: String
        get() = "https://my.example/v4/cia/api"

    override val userId: String
        get() = profileManager.getProfile().id

    override val language: String
        get() = languageRepository.language

    override val socketConfig: SocketConfig
        get() = socketConfigLazy.value
}
