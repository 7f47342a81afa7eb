/*
 * Creates a service instance for the given API interface through ApiServiceFactory. Each service
 * uses a fixed retail base URL, a bearer-type client config with the given client configurator,
 * and the retail Retrofit configurator.
 */
package com.miralio.terminal.connection.di.terminal.modules.retail

import app.client.ClientBuilderConfigurator
import app.dispatch14.MultiRoleHolder
import app.domain.ClientConfig
import app.domain.ProviderKind
import app.network5.ApiServiceFactory

class RetailApiServiceFactory(
    private val apiFactory: ApiServiceFactory,
    private val apiBuilderOverride: RetailApiBuilderConfigurator,
    private val clientBuilderOverride: ClientBuilderConfigurator,
) {

    fun createApi(clazz: Class<*>): Any {
        // A new holder is built on every call, but all of them carry the same settings, so
        // services created for different classes share one setup.
        val factoryHolder = MultiRoleHolder(
            baseUrl = "https://retail.example",
            clientConfig = ClientConfig(
                provider = ProviderKind.BEARER,
                configure = clientBuilderOverride
            ),
            apiBuilderOverride = apiBuilderOverride
        )

        return apiFactory.createService(clazz, factoryHolder)
    }
}
