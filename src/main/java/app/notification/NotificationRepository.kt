package app.notification

import android.content.Context
import android.webkit.URLUtil
import api.model2.BalanceOperationResponse
import api.model2.DataOrderResponse
import api.request.BooleanRequest
import app.action.ActionRequestEmpty
import app.action.ActionRequestImpl
import app.mapper.NotificationButtonMapper
import app.notification2.DetailedAction
import app.notification2.EmptyAction
import app.notification2.Notification
import app.notification2.NotificationAction
import app.notification2.UrlAction
import app.template.model.TemplateId
import com.miralio.android.pa.R
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class NotificationRepository(
    private val context: Context,
    private val gson: Gson,
    private val notificationApi: NotificationApi,
    private val notificationButtonMapper: NotificationButtonMapper
) {

    private val events = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    suspend fun loadNotifications(lang: String, templateId: TemplateId?): List<Notification> {
        return notificationApi.getNotificationList(lang = lang, templateId = templateId?.value).results.mapNotNull {
            val notificationTitle = (when (it.templateId) {
                "order_opened" -> (it.metadata?.deserializeTo(DataOrderResponse::class.java) as DataOrderResponse?)?.let { data ->
                    context.getString(R.string.notification_template_order_opened, data.orderType ?: return@let null, data.order, data.volume.toString(), data.symbol, data.price ?: return@let null)
                }
                "order_cancelled" -> (it.metadata?.deserializeTo(DataOrderResponse::class.java) as DataOrderResponse?)?.let { data ->
                    context.getString(R.string.notification_template_order_cancelled, data.orderType ?: return@let null, data.order, data.volume.toString(), data.symbol)
                }
                "order_closed_so" -> (it.metadata?.deserializeTo(DataOrderResponse::class.java) as DataOrderResponse?)?.let { data ->
                    context.getString(R.string.notification_template_order_closed_so, data.order, data.orderType ?: return@let null, data.volume.toString(), data.symbol)
                }
                "order_closed_sl" -> (it.metadata?.deserializeTo(DataOrderResponse::class.java) as DataOrderResponse?)?.let { data ->
                    context.getString(R.string.notification_template_order_closed_sl, data.order, data.orderType ?: return@let null, data.volume.toString(), data.symbol, data.closePrice ?: return@let null, data.profit ?: return@let null, data.currency)
                }
                "order_closed_tp" -> (it.metadata?.deserializeTo(DataOrderResponse::class.java) as DataOrderResponse?)?.let { data ->
                    context.getString(R.string.notification_template_order_closed_tp, data.order, data.orderType ?: return@let null, data.volume.toString(), data.symbol, data.closePrice ?: return@let null, data.profit ?: return@let null, data.currency)
                }
                "balance_changed" -> (it.metadata?.deserializeTo(BalanceOperationResponse::class.java) as BalanceOperationResponse?)?.let { data ->
                    context.getString(R.string.notification_template_balance_changed, data.account, data.newBalance ?: return@let null, data.currency)
                }
                "sf_status_set_again_pa" -> str(R.string.notification_template_sf_status_set_again_pa)
                "sf_status_gp_started_pa" -> str(R.string.notification_template_sf_status_gp_started_pa)
                "sf_status_set_pa" -> str(R.string.notification_template_sf_status_set_pa)
                "sf_status_disabled_pa" -> str(R.string.notification_template_sf_status_disabled_pa)
                "poi_approved" -> str(R.string.notification_template_poi_approved)
                "poi_rejected" -> str(R.string.notification_template_poi_rejected)
                "por_approved" -> str(R.string.notification_template_por_approved)
                "por_rejected" -> str(R.string.notification_template_por_rejected)
                else -> null
            } ?: it.message).takeIf { text -> !text.isNullOrEmpty() }

            val title = (when (it.templateId) {
                "order_opened" -> str(R.string.notification_template_order_opened_title)
                "order_cancelled" -> str(R.string.notification_template_order_cancelled_title)
                "order_closed_so" -> str(R.string.notification_template_order_closed_so_title)
                "order_closed_sl" -> str(R.string.notification_template_order_closed_sl_title)
                "order_closed_tp" -> str(R.string.notification_template_order_closed_tp_title)
                "balance_changed" -> str(R.string.notification_template_balance_changed_title)
                "sf_status_set_again_pa" -> str(R.string.notification_template_sf_status_title)
                "sf_status_gp_started_pa" -> str(R.string.notification_template_sf_status_title)
                "sf_status_set_pa" -> str(R.string.notification_template_sf_status_title)
                "sf_status_disabled_pa" -> str(R.string.notification_template_sf_status_title)
                "poi_approved" -> str(R.string.notification_template_account_verification_title)
                "poi_rejected" -> str(R.string.notification_template_account_verification_title)
                "por_approved" -> str(R.string.notification_template_account_verification_title)
                "por_rejected" -> str(R.string.notification_template_account_verification_title)
                else -> null
            } ?: it.title).takeIf { text -> !text.isNullOrEmpty() }

            if (title != null || notificationTitle != null) {
                Notification(
                    id = it.id,
                    createdAt = it.createdAt,
                    message = notificationTitle,
                    title = title,
                    isRead = it.isRead,
                    // A button type gives a detailed action, otherwise a valid URL gives a link action
                    buttonAction = if (it.buttonType != null) {
                        DetailedAction(
                            it.buttonText ?: "",
                            it.buttonType,
                            when (it.buttonType) {
                                "loyalty_landing" -> it.url
                                "trade" -> it.actionDetails?.toString()?.replace("\"", "")
                                else -> null
                            }
                        )
                    } else if (it.url != null && URLUtil.isValidUrl(it.url)) {
                        UrlAction(it.buttonText ?: "", it.url)
                    } else {
                        EmptyAction
                    },
                    action = it.action
                        ?.takeIf { action -> action.lowercase().let { lowercased -> lowercased == "show_banner_popup" || lowercased == "open_story" } }
                        ?.let { action ->
                            val details = it.actionDetails ?: return@let null
                            NotificationAction(
                                action,
                                try {
                                    ActionRequestImpl(gson.fromJson<Map<String, Any?>>(details, StringObjectMapToken().type))
                                } catch (e: Throwable) {
                                    ActionRequestEmpty
                                }
                            )
                    },
                    provider = it.campaign,
                    templateId = it.templateId
                )
            } else {
                null
            }
        }
    }

    suspend fun sendStatusEnabled() {
        notificationApi.updateStatus(BooleanRequest(isActive = true))
        events.emit(Unit)
    }

    suspend fun markNotificationStatus(notificationId: Long) {
        notificationApi.changeNotificationStatus(notificationId, BooleanRequest(isActive = null))
        events.emit(Unit)
    }

    fun observeNotifications() = merge(
        flowOf(Unit),
        events.debounce(1000L)
    ).map {
        notificationApi.hasUnreadNotifications().isUnreadExists
    }

    private fun JsonElement.deserializeTo(clazz: Class<*>): Any? = try { gson.fromJson(this, clazz) } catch (e: Exception) { null }

    private fun str(id: Int): String = context.getString(id)
}
