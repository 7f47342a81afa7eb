/*
 * Fetches notifications from NotificationApi and turns each response into a domain Notification.
 * When the templateId is known, the server title and message are replaced by localized Android
 * string resources, with order or balance figures filled in from the JSON metadata. Marking one or
 * all notifications read calls the API and then signals an internal changes flow. The unread flow
 * debounces that flow to refetch the unread flag. Notifications left with neither a title nor a
 * message are dropped.
 */
package com.miralio.feature.notificationcenter.data.repositories

import android.content.Context
import com.miralio.feature.notificationcenter.data.mappers.NotificationButtonMapper
import com.miralio.feature.notificationcenter.data.models.request.PatchRequest
import com.miralio.feature.notificationcenter.data.models.response.DataBalanceOperationResponse
import com.miralio.feature.notificationcenter.data.models.response.DataOrderResponse
import com.miralio.feature.notificationcenter.data.models.response.NotificationResponse
import com.miralio.feature.notificationcenter.domain.model.Notification
import com.miralio.feature.notificationcenter.domain.repositories.NotificationsRepository
import com.miralio.features.notificationcenter.impl.R
import com.miralio.pa.data.mapper.NetworkDataMapper
import com.google.gson.Gson
import com.google.gson.JsonElement
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

@Singleton
internal class DataNotificationsRepository @Inject constructor(
    private val context: Context,
    private val gson: Gson,
    private val notificationApi: NotificationApi,
    private val notificationButtonMapper: NotificationButtonMapper,
) : NotificationsRepository {

    /**
     * Signals that the read state changed. With one extra buffer slot and DROP_LATEST, emit never
     * suspends, and a signal that arrives while one is still buffered is discarded; nothing is
     * lost, since every signal means the same thing. There is no replay, so signals sent while
     * nobody collects unread() are lost.
     */
    private val changes = MutableSharedFlow<Unit>(
        onBufferOverflow = BufferOverflow.DROP_LATEST,
        extraBufferCapacity = 1
    )

    override suspend fun list(lang: String): List<Notification> {
        // Notifications for which toNotification returns null are skipped, so the result can be
        // shorter than the API page.
        return notificationApi.list(NetworkDataMapper.mapLang(lang)).results.mapNotNull(::toNotification)
    }

    override suspend fun readAll() {
        notificationApi.readAll(PatchRequest(isRead = true, isALl = true))
        // This is emitted only after the API call returns; if the call throws, no refetch of the
        // unread flag is triggered.
        changes.emit(Unit)
    }

    override suspend fun setRead(id: Long) {
        notificationApi.patch(id, PatchRequest(isRead = true))
        changes.emit(Unit)
    }

    override fun unread(): Flow<Boolean> {
        // flowOf(Unit) makes the first value query the server at once. Later change signals that
        // come within one second of each other collapse into a single query; for example, calling
        // setRead on three items in quick succession causes one unread call, about a second after
        // the last.
        return merge(flowOf(Unit), changes.debounce(1000))
            .map { notificationApi.unread().unread }
    }

    private fun toNotification(from: NotificationResponse): Notification? {
        // Template text wins over the server text, and an empty result from either source counts
        // as absent. If a known template's metadata lacks a required field, buildMessage yields
        // null and the server message is used.
        val message = (buildMessage(from.templateId, from.metadata) ?: from.message)?.takeIf { it.isNotEmpty() }
        val title = (resolveTitle(from.templateId) ?: from.title)?.takeIf { it.isNotEmpty() }

        // Returning null here makes list() omit the entry.
        if (title == null && message == null)
            return null

        return Notification(
            id = from.id,
            date = from.createdAt,
            titleHtml = title,
            messageHtml = message,
            button = notificationButtonMapper.map(from),
            campaign = from.campaign,
            templateId = from.templateId,
            isRead = from.isRead,
        )
    }

    /**
     * Several template ids share one title. Ids not listed return null, so the server title is
     * used.
     */
    private fun resolveTitle(templateId: String): String? {
        return when (templateId) {
            "sf_status_set_pa",
            "sf_status_disabled_pa",
            "sf_status_gp_started_pa",
            "sf_status_set_again_pa" -> getStringRes(R.string.notification_template_sf_status_title)

            "poi_approved",
            "poi_rejected",
            "por_approved",
            "por_rejected" -> getStringRes(R.string.notification_template_account_verification_title)

            "order_opened" -> getStringRes(R.string.notification_template_order_opened_title)
            "order_cancelled" -> getStringRes(R.string.notification_template_order_cancelled_title)
            "order_closed_tp" -> getStringRes(R.string.notification_template_order_closed_tp_title)
            "order_closed_sl" -> getStringRes(R.string.notification_template_order_closed_sl_title)
            "order_closed_so" -> getStringRes(R.string.notification_template_order_closed_so_title)

            "balance_changed" -> getStringRes(R.string.notification_template_balance_changed_title)

            else -> null
        }
    }

    private fun buildMessage(templateId: String, meta: JsonElement?): String? {
        return when (templateId) {
            "sf_status_set_pa" -> getStringRes(R.string.notification_template_sf_status_set_pa)
            "sf_status_disabled_pa" -> getStringRes(R.string.notification_template_sf_status_disabled_pa)
            "sf_status_gp_started_pa" -> getStringRes(R.string.notification_template_sf_status_gp_started_pa)
            "sf_status_set_again_pa" -> getStringRes(R.string.notification_template_sf_status_set_again_pa)

            "poi_approved" -> getStringRes(R.string.notification_template_poi_approved)
            "poi_rejected" -> getStringRes(R.string.notification_template_poi_rejected)
            "por_approved" -> getStringRes(R.string.notification_template_por_approved)
            "por_rejected" -> getStringRes(R.string.notification_template_por_rejected)

            "order_opened" -> {
                // Each `?: return null`, including those inside the argument lists, exits
                // buildMessage entirely. So a missing type or price makes the caller fall back to
                // the server message instead of formatting a partial string.
                val data = parseMeta(meta, DataOrderResponse::class.java) as? DataOrderResponse ?: return null
                val type = data.type ?: return null
                // The argument order must match the placeholders of each format string:
                // order_opened passes type before order, while the closed templates pass order
                // first.
                context.getString(
                    R.string.notification_template_order_opened,
                    type,
                    data.order,
                    "${data.volume}",
                    data.symbol,
                    data.price ?: return null,
                )
            }

            "order_cancelled" -> {
                val data = parseMeta(meta, DataOrderResponse::class.java) as? DataOrderResponse ?: return null
                val type = data.type ?: return null
                context.getString(
                    R.string.notification_template_order_cancelled,
                    type,
                    data.order,
                    "${data.volume}",
                    data.symbol
                )
            }

            "order_closed_tp" -> {
                val meta = parseMeta(meta, DataOrderResponse::class.java) as? DataOrderResponse ?: return null
                val type = meta.type ?: return null
                context.getString(
                    R.string.notification_template_order_closed_tp,
                    meta.order,
                    type,
                    "${meta.volume}",
                    meta.symbol,
                    meta.closePrice ?: return null,
                    meta.profit ?: return null,
                    meta.currency,
                )
            }

            "order_closed_sl" -> {
                val meta = parseMeta(meta, DataOrderResponse::class.java) as? DataOrderResponse ?: return null
                val type = meta.type ?: return null
                context.getString(
                    R.string.notification_template_order_closed_sl,
                    meta.order,
                    type,
                    "${meta.volume}",
                    meta.symbol,
                    meta.closePrice ?: return null,
                    meta.profit ?: return null,
                    meta.currency,
                )
            }

            "order_closed_so" -> {
                val meta = parseMeta(meta, DataOrderResponse::class.java) as? DataOrderResponse ?: return null
                val type = meta.type ?: return null
                // Only the shared order fields are formatted here, so closePrice and profit are
                // not required.
                context.getString(
                    R.string.notification_template_order_closed_so,
                    meta.order,
                    type,
                    "${meta.volume}",
                    meta.symbol,
                )
            }

            "balance_changed" -> {
                val meta = parseMeta(
                    meta,
                    DataBalanceOperationResponse::class.java
                ) as? DataBalanceOperationResponse ?: return null
                // Only newBalance is checked; if it is missing, buildMessage returns null and the
                // server message is used.
                context.getString(
                    R.string.notification_template_balance_changed,
                    meta.account,
                    meta.newBalance ?: return null,
                    meta.currency
                )
            }

            else -> null
        }
    }

    private fun getStringRes(resId: Int): String {
        return context.getString(resId)
    }

    /**
     * Any exception from Gson, such as a type mismatch in the metadata, becomes null. Callers then
     * fall back to the server message through their as? casts.
     */
    private fun parseMeta(meta: JsonElement?, clazz: Class<out Any>): Any? {
        return try {
            gson.fromJson(meta, clazz)
        } catch (e: Exception) {
            null
        }
    }
}
