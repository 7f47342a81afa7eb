/*
 * Builds an AppsFlyerConversionHandler from the injected context, analytics, storage and AppsFlyer
 * setup. The module keeps the handler in a private field, along with the notification handler and
 * the setup.
 */
package app.deeplink2

import android.content.Context
import analytics4.EventSink
import app.agent.AgentPreferences
import app.attribution.AttributionListener
import app.common.events.StorageHolder
import app.notification3.NotificationClickHandler

 class AttributionModule(
    context: Context,
    private val intentHandler: NotificationClickHandler,
    private val appsFlier: AppsFlyerSetup,
    deferredDeeplinkContext: ProgressFooterHolder,
    appAnalytics: EventSink,
    attributionRepository: StorageHolder,
    appsFlyerStorage: AgentPreferences
) : AttributionListener {

    /**
     * Arguments are passed by name, so their order here does not have to match the constructor.
     */
    private val conversionListener = AppsFlyerConversionHandler(
        context = context,
        appAnalytics = appAnalytics,
        appsFlyer = appsFlier,
        appsFlyerStorage = appsFlyerStorage,
        attributionRepository = attributionRepository,
        deferredDeeplinkContext = deferredDeeplinkContext,
    )
}
