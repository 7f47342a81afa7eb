/*
 * Turns push intents into NotificationData for four push types, chosen by which constructor built
 * the instance. Each constructor sets kind and stores three collaborators in the untyped
 * dependencyA–C fields. createNotification casts them back per kind: 0 is direction-change info
 * pushes, 1 is expired price alerts, 2 is price alerts, and any other value (3) is verificator
 * pushes. Each branch reads meta, returns null when required data is missing, and builds a tap
 * action plus optional buttons. logSkip and getMetaString assume the kind-3 layout, with Gson in
 * dependencyA and a logger in dependencyC.
 */
package app.push3

import app.bundle.bundleOfPairs
import app.core.util.CoreUtils
import com.miralio.commons.notifications.impl.utils.getMeta
import app.push.notification.NotificationAction
import app.push.payload.RawAction
import app.verificator.model.VerificationAction
import app.verificator.model.VerificationActionSource
import com.miralio.android.pa.R

public class PushNotificationHandler2 : app.push.handler.PushHandler {
    /**
     * Kind 0 stores the context, image loader and experiment gate in slots A, B and C.
     */
    constructor(context: android.content.Context, imageLoader: app.image2.CoilImageLoader, infoPushesExperiment: app.experiment.PushExperimentGate) {
        kind = 0
        dependencyA = context
        dependencyB = imageLoader
        dependencyC = infoPushesExperiment
    }
    /**
     * Kind 2 is the live price alert. It keeps the alert context in B so the alert's instrument
     * can be selected.
     */
    constructor(context: android.content.Context, newAlertContext: NewAlertContext, isInstrumentSupported: app.format.FormatValidator) {
        kind = 2
        dependencyA = context
        dependencyB = newAlertContext
        dependencyC = isInstrumentSupported
    }
    /**
     * Kind 1, the expired alert, needs the instrument repository to resolve a display name.
     */
    constructor(context: android.content.Context, formatRepository: app.coroutines7.InstrumentRepository, isInstrumentSupported: app.format.FormatValidator) {
        kind = 1
        dependencyA = context
        dependencyB = formatRepository
        dependencyC = isInstrumentSupported
    }
    /**
     * Kind 3 puts the result of AppUtils.createTag(this) in slot C, which the verificator branch
     * and logSkip cast to Logger2.
     */
    constructor(gson: com.google.gson.Gson, verificatorActionsRepository: app.verificator.VerificatorActionsRepository) {
        kind = 3
        dependencyA = gson
        dependencyB = verificatorActionsRepository
        dependencyC = app.ui.order.AppUtils.createTag(this)
    }
    override fun isEnabled(): Boolean = true
    override suspend fun createNotification(intent: android.content.Intent): app.push.notification.NotificationData? {
        // The else branch catches kind 3 and any value not listed.
        when (kind) {
            2 -> {
                val context = dependencyA as android.content.Context
                val newAlertContext = dependencyB as NewAlertContext
                val isInstrumentSupported = dependencyC as app.format.FormatValidator
                val alert = intent.getMeta(app.push.payload.PriceAlertData::class.java) ?: return null
                // Unsupported instruments are rejected before the title and body are even checked.
                if (!isInstrumentSupported.isSymbolSupported(alert.instrument)) return null
                val title = intent.getStringExtra("title") ?: return null
                val message = intent.getStringExtra("body") ?: return null
                // Only "Trade" and "Set again" become buttons, and other names are dropped. For
                // example, ["Trade", "Snooze"] gives one button. A null actions list stays null.
                val actions = alert.actions?.mapNotNull { actionName ->
                    when(actionName) {
                        "Trade" -> NotificationAction(
                            context.getString(R.string.notification_button_trade),
                            RawAction(
                                arguments = bundleOfPairs("symbol" to alert.instrument),
                                type = "trade"
                            )
                        )
                        "Set again" -> NotificationAction(
                            context.getString(R.string.notification_button_set_again),
                            RawAction(
                                arguments = bundleOfPairs("symbol" to alert.instrument),
                                type = "set_alert"
                            )
                        )
                        else -> null
                    }
                }
                // This side effect runs for every alert that passes the checks above, before the
                // notification is built.
                newAlertContext.alerts.selectInstrument(alert.instrument)
                val result = app.push.notification.NotificationData(
                    id = alert.pushId,
                    title = title,
                    message = message,
                    action = RawAction(
                        arguments = bundleOfPairs("symbol" to alert.instrument),
                        type = "instrument_details"
                    ),
                    actions = actions,
                )
                val chart = alert.chart
                if (chart != null) {
                    // The render is started only when the payload has a chart. The result is
                    // returned either way.
                    CoreUtils.launchChartRender(result, context, chart)
                }
                return result
            }
            1 -> {
                val context = dependencyA as android.content.Context
                val formatRepository = dependencyB as app.coroutines7.InstrumentRepository
                val isInstrumentSupported = dependencyC as app.format.FormatValidator
                val alert = intent.getMeta(app.push.payload.ExpiredPriceAlertData::class.java) ?: return null
                if (!isInstrumentSupported.isSymbolSupported(alert.instrument)) return null
                // The call suspends until the lookup returns. A missing symbol or nativeName falls
                // back to the raw instrument id.
                val symbol = formatRepository.getSymbol(alert.instrument)?.nativeName ?: alert.instrument
                // A resolved nativeName of "EUR/USD" gives the title "🎯 EUR/USD". An unresolved
                // symbol shows the raw instrument id.
                val title = "🎯 $symbol"
                // The price type is uppercased, so "bid" shows as "BID". Both prices are formatted
                // to the alert's digits.
                val message = com.appsflyer.internal.m_2.n("❌ ", context.getString(
                    R.string.notification_price_alert_expired_text,
                    alert.priceType.uppercase(),
                    app.theme5.Formatters.formatDecimals(alert.price, instrumentDigits = alert.digits),
                    app.theme5.Formatters.formatDecimals(alert.currentPrice, instrumentDigits = alert.digits),
                ))
                // This button mapping matches the live-alert branch: "Trade" and "Set again" only.
                val actions = alert.actions?.mapNotNull { actionName ->
                    when(actionName) {
                        "Trade" -> NotificationAction(
                            context.getString(R.string.notification_button_trade),
                            RawAction(
                                arguments = bundleOfPairs("symbol" to alert.instrument),
                                type = "trade",
                            )
                        )
                        "Set again" -> NotificationAction(
                            context.getString(R.string.notification_button_set_again),
                            RawAction(
                                arguments = bundleOfPairs("symbol" to alert.instrument),
                                type = "set_alert"
                            )
                        )
                        else -> null
                    }
                }
                val result = app.push.notification.NotificationData(
                    id = alert.pushId,
                    title = title,
                    message = message,
                    action = RawAction(
                        arguments = bundleOfPairs("symbol" to alert.instrument),
                        type = "instrument_details",
                    ),
                    actions = actions,
                )
                val chart = alert.chart
                if (chart != null) {
                    CoreUtils.launchChartRender(result, context, chart)
                }
                return result
            }
            0 -> {
                val context = dependencyA as android.content.Context
                val imageLoader = dependencyB as app.image2.CoilImageLoader
                val infoPushesExperiment = dependencyC as app.experiment.PushExperimentGate
                // The branch goes on only when isInformationPushRemoved() returns true. Otherwise
                // no notification is built.
                if (!infoPushesExperiment.isInformationPushRemoved()) return null
                val payload = intent.getMeta(app.push.payload.DirectionChange::class.java) ?: return null
                val title = intent.getStringExtra("title") ?: return null
                // Unlike the price-alert branches, the text is read from the "message" extra, not
                // "body".
                val message = intent.getStringExtra("message") ?: return null
                // Here the second button name is "Set alert", not "Set again".
                val actions = payload.actions?.mapNotNull { actionName ->
                    when(actionName) {
                        "Trade" -> NotificationAction(
                            context.getString(R.string.notification_button_trade),
                            RawAction(
                                arguments = bundleOfPairs("symbol" to payload.instrument),
                                type = "trade",
                            )
                        )
                        "Set alert" -> NotificationAction(
                            context.getString(R.string.notification_button_set_alert),
                            RawAction(
                                arguments = bundleOfPairs("symbol" to payload.instrument),
                                type = "set_alert"
                            )
                        )
                        else -> null
                    }
                }
                val result = app.push.notification.NotificationData(
                    id = payload.pushId,
                    title = title,
                    message = message,
                    image = payload.ourPreference?.let { "${it["title"]}\n${it["body"]}" },
                    action = RawAction(
                        arguments = bundleOfPairs("id" to payload.entityId),
                        type = "trading_analytics",
                    ),
                    actions = actions,
                )
                // The thumbnail is loaded only when the payload has an image URL-like value.
                payload.image?.let {
                    CoreUtils.loadThumbnail(result, imageLoader, context, it)
                }
                return result
            }
            else -> {
                val gson = dependencyA as com.google.gson.Gson
                val verificatorActionsRepository = dependencyB as app.verificator.VerificatorActionsRepository
                val logger = dependencyC as app.logging.Logger2

                // The required fields are checked in the order title, message, meta, push_id. The
                // first missing one logs "Skip: no <name>" and ends with null.
                val title = intent.getStringExtra("title") ?: run {
                    logSkip("title")
                    return null
                }
                val message = intent.getStringExtra("message") ?: run {
                    logSkip("message")
                    return null
                }

                val meta = app.intents.ActivityIntents.parseMeta(intent, gson) ?: run {
                    logSkip("meta")
                    return null
                }
                logger.logVerbose("Verificator push meta: $meta")

                val pushId = meta["push_id"] as? String ?: run {
                    logSkip("push_id")
                    return null
                }

                // Only a real Boolean true counts, so the string "true" does not. A false value
                // logs here, then leaves action null, so the push is skipped with "Skip: no
                // action".
                val isVerification = (meta["is_verification"] as? Boolean == true) || run {
                    logger.logInfo("Skip is_verification is not true")
                    false
                }

                // Required fields stop the lookup at the first missing one
                val action = if (!isVerification) null else run {
                    // return@run null leaves only this run block. country, sentry-trace and
                    // baggage may stay null without stopping it.
                    VerificationAction(
                        operationType = getMetaString("operation_type", meta) ?: return@run null,
                        operationMetadata = getMetaString("operation_metadata", meta) ?: return@run null,
                        verificationUid = getMetaString("verification_uid", meta) ?: return@run null,
                        country = getMetaString("x_geo_country", meta),
                        sentryTrace = getMetaString("sentry-trace", meta),
                        baggage = getMetaString("baggage", meta),
                        actionSource = VerificationActionSource.PUSH,
                        null,
                    )
                }
                if (action == null) {
                    logSkip("action")
                    return null
                }

                // The bundle re-reads the meta, so any optional key that is missing is logged
                // again and stored as null. Non-string values arrive as JSON text.
                val notificationData = app.push.notification.NotificationData(
                    id = pushId,
                    title = title,
                    message = message,
                    action = RawAction(
                        arguments = bundleOfPairs(
                            "operation_type" to getMetaString("operation_type", meta),
                            "operation_metadata" to getMetaString("operation_metadata", meta),
                            "verification_uid" to getMetaString("verification_uid", meta),
                            "x_geo_country" to getMetaString("x_geo_country", meta),
                            "sentry-trace" to getMetaString("sentry-trace", meta),
                            "baggage" to getMetaString("baggage", meta),
                        ),
                        type = "verificator",
                    ),
                )

                // No notification when the action is already known to the repository
                return if (verificatorActionsRepository.hasVerificationAction(action)) {
                    null
                } else {
                    notificationData
                }
            }
        }
    }
    /**
     * This expects a kind-3 instance, whose slot C is cast to Logger2.
     */
    fun logSkip(what: String) {
        (dependencyC as app.logging.Logger2).logInfo("Skip: no $what")
    }
    /**
     * A String is returned unchanged, and a missing key is logged and gives null. Any other value
     * is serialized with Gson: 5.0 becomes "5.0", true becomes "true", and a map becomes JSON
     * object text.
     */
    fun getMetaString(key: String, meta: HashMap<String, Any>): String? {
        val value = meta[key]

        if (value is String) {
            return value
        }

        if (value == null) {
            logSkip(key)
            return null
        }

        return (dependencyA as com.google.gson.Gson).toJson(value)
    }
    /**
     * kind is set once by the chosen constructor and fixes which branch and which slot casts
     * apply.
     */
    val kind: Int
    /**
     * The meaning of the three slots depends on kind, so their casts must match the constructor
     * that filled them.
     */
    val dependencyA: Any
    val dependencyB: Any
    val dependencyC: Any
}
