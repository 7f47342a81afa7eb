/*
 * Adds a MarketCallAdapterFactory, built from the injected Gson and exception factory, to a
 * Retrofit builder.
 */
package com.miralio.terminal.connection.di.terminal.modules.retail

import app.domain.ApiBuilderConfigurator
import com.google.gson.Gson
import market.network.MarketCallAdapterFactory
import market.network.MarketExceptionFabric
import retrofit2.Retrofit

class RetailApiBuilderConfigurator(
    private val gson: Gson,
    private val marketExceptionFabric: MarketExceptionFabric,
) : ApiBuilderConfigurator {

    override fun apply(builder: Any): Any? {
        // A builder that is not a Retrofit.Builder gives null and is left unchanged.
        return (builder as? Retrofit.Builder)?.addCallAdapterFactory(
            MarketCallAdapterFactory(
                gson,
                marketExceptionFabric
            )
        )
    }
}
