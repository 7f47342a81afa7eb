/*
 * Builds the price-alert WebSocket connection for the profile scope: a qualified BaseProvider
 * wraps the OkHttp client, socket connector, request fabric and message parser, then gets a
 * reconnect limit and a heartbeat. The nested Injects interface binds the data source and provider
 * interfaces to their WebSocket-based implementations and reaches Dagger through this module's
 * includes.
 */
package com.miralio.android.pa.di.feature.pricealert

import com.miralio.android.pa.terminal.di.module.connection.connector.PriceAlertSocketConnector
import com.miralio.commons.network.api.clients.WsClient
import com.miralio.core.di.ProfileScope
import com.miralio.terminal.connection.di.annotation.PriceAlerts
import com.miralio.terminal.connection.provider.base.BaseProvider
import com.miralio.terminal.connection.provider.base.common.WSBaseProvider
import com.miralio.terminal.connection.provider.base.pricealert.PriceAlertMessageParser
import com.miralio.terminal.connection.provider.base.pricealert.PriceAlertWsRequestFabric
import com.miralio.terminal.connection.provider.heartbeat.attachHeartBeat
import com.miralio.terminal.connection.provider.heartbeat.datasource.retail.RetailHeartBeatDataSource
import com.miralio.terminal.connection.provider.pricealert.BasePriceAlertProvider
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider
import com.miralio.terminal.connection.provider.pricealert.datasource.PriceAlertDataSource
import com.miralio.terminal.connection.provider.pricealert.datasource.WsPriceAlertDataSource
import com.google.gson.Gson
import dagger.Binds
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module(includes = [PriceAlertProviderModule.Injects::class])
class PriceAlertProviderModule {

    @ProfileScope
    @Provides
    @PriceAlerts
    fun providePriceAlertBaseProvider(
        @WsClient client: OkHttpClient,
        connector: PriceAlertSocketConnector,
        requestFabric: PriceAlertWsRequestFabric,
        messageParser: PriceAlertMessageParser,
        gson: Gson
    ): BaseProvider = WSBaseProvider(
        client = client,
        connector = connector,
        wsRequestFabric = requestFabric,
        messageParser = messageParser,
        gson = gson,
        baseProviderTag = TAG_PRICE_ALERTS
    ).apply {
        // apply configures the new provider before Dagger hands it out, so consumers never see it
        // without the reconnect limit or heartbeat.
        maxReconnectAttempts = MAX_RECONNECT_ATTEMPTS
        attachHeartBeat(RetailHeartBeatDataSource(this))
    }

    @Module
    internal interface Injects {

        @Binds
        @ProfileScope
        fun providePriceAlertDataSource(impl: WsPriceAlertDataSource): PriceAlertDataSource

        @Binds
        @ProfileScope
        fun providePriceAlertProvider(impl: BasePriceAlertProvider): PriceAlertProvider
    }

    /**
     * Values fed into the provider above: the tag passed as baseProviderTag and 100 assigned to
     * maxReconnectAttempts.
     */
    private companion object {
        private const val TAG_PRICE_ALERTS = "PriceAlerts"
        private const val MAX_RECONNECT_ATTEMPTS = 100
    }
}
