package app.dispatch14

import app.domain.ApiBuilderConfigurator
import app.domain.ClientConfig
import app.domain.ConverterKey

/**
 * The holder an API client hands to ApiServiceFactory.createService: base URL, client config,
 * an optional Retrofit builder hook and the converter key. A client that gives only the URL gets
 * the default ClientConfig; the converter is Gson unless one is given.
 */
fun MultiRoleHolder(
    baseUrl: String,
    clientConfig: ClientConfig = ClientConfig(),
    apiBuilderOverride: ApiBuilderConfigurator? = null,
    converterKey: ConverterKey = ConverterKey.Gson,
): MultiRoleHolder<String, ClientConfig, ApiBuilderConfigurator?, ConverterKey> =
    MultiRoleHolder<String, ClientConfig, ApiBuilderConfigurator?, ConverterKey>(
        baseUrl,
        clientConfig,
        apiBuilderOverride,
        converterKey,
    )
