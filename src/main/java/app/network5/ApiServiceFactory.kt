/*
 * Builds Retrofit service implementations from a four-part holder: base URL, client settings, an
 * optional builder hook and a converter key. The key selects a converter factory from the injected
 * map, and HttpClientFactory supplies the OkHttp client for the given settings.
 */
package app.network5

import app.dispatch14.MultiRoleHolder
import app.domain.ApiBuilderConfigurator
import app.domain.ClientConfig
import app.domain.ConverterKey
import com.miralio.commons.network.impl.RxErrorHandlingCallAdapterFactory
import retrofit2.Converter
import retrofit2.Retrofit

class ApiServiceFactory(
    private val clientFactory: HttpClientFactory,
    private val converterFactories: @JvmSuppressWildcards Map<ConverterKey, Converter.Factory>,
    rxErrorHandlingCallAdapterFactory: RxErrorHandlingCallAdapterFactory
) {

    fun <S : Any> createService(
        serviceClass: Class<S>,
        config: MultiRoleHolder<String, ClientConfig, ApiBuilderConfigurator?, ConverterKey>
    ): S {
        // Fails fast with IllegalArgumentException when the map has no factory for the key, before
        // any client is built.
        val converter = requireNotNull(converterFactories[config.quaternary]) {
            "No Converter.Factory bound for ${config.quaternary}"
        }

        val clientConfig = config.secondary

        val builder = Retrofit.Builder()
            .baseUrl(config.primary)
            .client(clientFactory.createClient(clientConfig))
            .addConverterFactory(converter)

        // The configure block may hand back a replacement builder
        val retrofit = (config.tertiary?.apply(builder) as? Retrofit.Builder ?: builder).build()

        // Retrofit returns a proxy whose methods follow the annotations on serviceClass, which
        // must be an interface.
        return retrofit.create(serviceClass)
    }

}
