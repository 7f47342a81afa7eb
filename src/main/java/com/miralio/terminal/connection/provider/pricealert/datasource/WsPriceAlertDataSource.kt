/*
 * Price alert data source that uses two channels. Event streams and subscription requests go
 * through the injected BaseProvider, while add, remove and list calls go through PriceAlertsApi.
 * Each pushed event is deserialized as DataPriceAlert and converted to the domain PriceAlert by
 * DataMapper, and API results are converted the same way. Both subscribe and unsubscribe first
 * pass a freshly built SubscribeRequest to removeRepeatedOnDisconnectRequest before sending their
 * own request.
 */
package com.miralio.terminal.connection.provider.pricealert.datasource

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.terminal.connection.di.annotation.PriceAlerts
import com.miralio.terminal.connection.model.ConnectionState
import com.miralio.terminal.connection.provider.base.BaseProvider
import com.miralio.terminal.connection.provider.base.listenConnection
import com.miralio.terminal.connection.provider.base.pricealert.PriceAlertEventType
import com.miralio.terminal.connection.provider.base.pricealert.model.SubscribeRequest
import com.miralio.terminal.connection.provider.base.pricealert.model.UnsubscribeRequest
import com.miralio.terminal.connection.provider.pricealert.datasource.api.PriceAlertsApi
import com.miralio.terminal.connection.provider.pricealert.datasource.api.PriceAlertsApi.AddPriceAlertRequest
import com.miralio.terminal.connection.provider.pricealert.datasource.datamapper.DataMapper
import com.miralio.terminal.connection.provider.pricealert.datasource.model.DataPriceAlert
import com.miralio.terminal.connection.provider.pricealert.datasource.model.SubscriptionBody
import com.google.gson.reflect.TypeToken
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

internal class WsPriceAlertDataSource @Inject constructor(
    @PriceAlerts private val baseProvider: BaseProvider,
    private val api: PriceAlertsApi,
    private val dataMapper: DataMapper
) : PriceAlertDataSource {

    /**
     * The four event keys share the "price_alerts" group and differ only by action, so each listen
     * call subscribes to exactly one of them.
     */
    companion object {
        val EVENT_NEW = PriceAlertEventType("price_alerts", "new")
        val EVENT_DEL = PriceAlertEventType("price_alerts", "del")
        val EVENT_PUSH = PriceAlertEventType("price_alerts", "push")
        val EVENT_EXP = PriceAlertEventType("price_alerts", "exp")
    }

    private fun listen(event: PriceAlertEventType): Flow<PriceAlert> {
        // The anonymous TypeToken subclass yields a reflective Type that Gson needs to deserialize
        // the event payload into DataPriceAlert.
        val type = object : TypeToken<DataPriceAlert>() {}.type
        val dataEmitter = baseProvider.subscribe<DataPriceAlert>(event, type)
        // The Rx emitter is bridged to a Flow, and each emitted DataPriceAlert is mapped to
        // PriceAlert one by one.
        return dataEmitter.asFlow().map(dataMapper::map)
    }

    override fun listenConnectionState(): Flow<ConnectionState> =
        baseProvider.listenConnection().asFlow()

    override fun listenNewPriceAlertAdd(): Flow<PriceAlert> =
        listen(EVENT_NEW)

    override fun listenPriceAlertDelete(): Flow<PriceAlert> =
        listen(EVENT_DEL)

    override fun listenPriceAlertExecuted(): Flow<PriceAlert> =
        listen(EVENT_PUSH)

    override fun listenPriceAlertExpired(): Flow<PriceAlert> =
        listen(EVENT_EXP)

    override suspend fun subscribe() {
        val request = SubscribeRequest(body = SubscriptionBody())
        baseProvider.removeRepeatedOnDisconnectRequest(request)
        // The result is typed as Any because its content is discarded; only completion or failure
        // matters here.
        val resultType = object : TypeToken<Any>() {}.type
        // await suspends the caller until the returned Rx source finishes and rethrows any error
        // it reports.
        baseProvider.execute<Any>(
            request,
            resultType,
            null,
            true
        ).await()
    }

    override suspend fun unsubscribe() {
        // This request is built the same way as the one in subscribe, so the removal receives a
        // request matching the one subscribe sent.
        val removeRepeatedOnDisconnectRequest = SubscribeRequest(body = SubscriptionBody())
        baseProvider.removeRepeatedOnDisconnectRequest(removeRepeatedOnDisconnectRequest)

        val request = UnsubscribeRequest(body = SubscriptionBody())
        val resultType = object : TypeToken<Any>() {}.type
        baseProvider.execute<Any>(request, resultType, null, false).await()
    }

    override suspend fun add(
        instrument: String,
        international: String,
        type: PriceAlert.Type,
        price: Double,
        note: String,
        validPeriod: Int,
        repeat: Boolean
    ) = dataMapper.map(
        from = api.add(
            request = AddPriceAlertRequest(
                international = international,
                instrument = instrument,
                type = type.name.lowercase(Locale.ROOT),
                price = price,
                note = note,
                validPeriod = validPeriod,
                isRepeated = repeat
            )
        ).first()
    )

    override suspend fun remove(id: String) {
        api.remove(id)
    }

    override suspend fun removeAll(instrument: String) {
        api.removeAll(instrument)
    }

    override suspend fun removeAll() {
        api.removeAll()
    }

    /**
     * Each DataPriceAlert returned by the API is converted through DataMapper, and an empty
     * response yields an empty list.
     */
    override suspend fun list() = api.list().map(dataMapper::map)
}
