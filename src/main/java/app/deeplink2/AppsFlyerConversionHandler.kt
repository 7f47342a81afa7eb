/*
 * Handles AppsFlyer install-conversion callbacks. The first successful conversion sets a stored
 * flag, converts the payload to a string map, and may deliver a deferred deeplink intent. It then
 * reports the install source and derives an agent code from the media source and campaign. Finally
 * it stores organic status, agent, a cookie-style partnership string and the media source. The
 * failure and app-open callbacks only log.
 */
package app.deeplink2

import android.content.Context
import android.content.Intent
import android.net.Uri
import analytics4.UserProperty
import analytics4.EventSink
import app.agent.AgentPreferences
import app.common.events.StorageHolder
import app.events2.SettingsEvent
import app.logging.Logger2
import com.appsflyer.AppsFlyerConversionListener
import java.net.URLEncoder

 class AppsFlyerConversionHandler(
    private val context: Context,
    private val deferredDeeplinkContext: ProgressFooterHolder,
    private val appAnalytics: EventSink,
    private val attributionRepository: StorageHolder,
    private val appsFlyerStorage: AgentPreferences,
    private val appsFlyer: AppsFlyerSetup
) : AppsFlyerConversionListener {

    private val logger = Logger2.createTagFromString("AppsFlyer")

    override fun onConversionDataFail(errorMessage: String?) {
        val message = "onInstallConversionFailure: $errorMessage"
        logger.logVerbose(message)
    }

    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any?>?) {
        // The flag is written before the null check, so a null payload still uses up the one-time
        // processing.
        val received: Boolean? = appsFlyerStorage.get("conversion_received")
        if (received != true) {
            logger.logVerbose("onInstallConversionDataLoaded: $conversionData")
            appsFlyerStorage.put(true, "conversion_received")
            if (conversionData != null) {
                // work on a string copy without null values
                val conversion = conversionData
                    .filterValues { it != null }
                    .mapValues { it.value.toString() }
                    .toMutableMap()
                if (conversion["is_first_launch"] == "true") {
                    val uri = Intent().apply {
                        data = Uri.parse("tradeapp://pa/?${conversion.mapToQuery()}")
                    }
                    deferredDeeplinkContext.deliverIntent(uri)
                }
                // This query is built before gclid, agent and agent_full_path are added, so the
                // analytics event holds only the payload keys.
                val installSource = conversion.mapToQuery()
                logger.logVerbose(installSource)
                val event = SettingsEvent("install_source", installSource)
                appAnalytics.onEvent(event)
                // A stored referrer overwrites any gclid from the payload.
                context
                    .getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE)
                    .getString("referrer", null)
                    ?.let { referrer: String ->
                        conversion["gclid"] = referrer
                    }
                // The agent code is the campaign text after the marker, so "promo_agent_77" gives
                // "77". A missing campaign, or one without the marker, gets the fallback code for
                // that source. Other media sources set no agent.
                when (conversion["media_source"]) {
                    "Facebook Ads" -> {
                        val agentCode =
                            conversion["campaign"]?.substringAfter("_agent_") ?: "630"
                        conversion.put("agent", agentCode)
                        // An empty ad_id is skipped, so fb_ad_id is only set from a non-empty
                        // value.
                        conversion["ad_id"]?.takeIf { it.isNotEmpty() }?.let {
                            conversion["fb_ad_id"] = it
                        }
                    }
                    "googleadwords_int" -> {
                        val agentCode =
                            conversion["campaign"]?.substringAfter("agent_") ?: "631"
                        conversion.put("agent", agentCode)
                    }
                    "yahoogemini_int" -> {
                        val agentCode =
                            conversion["campaign"]?.substringAfter("_agent_") ?: "633"
                        conversion.put("agent", agentCode)
                    }
                    "Twitter" -> {
                        val agentCode =
                            conversion["campaign"]?.substringAfter("_agent_") ?: "12045968"
                        conversion.put("agent", agentCode)
                    }
                }
                // An existing agent_full_path is kept. Otherwise it becomes "/?" plus the query of
                // the map at this point, which includes any gclid and agent added above.
                conversion.get("agent_full_path")
                    ?: conversion.put(
                        "agent_full_path",
                        "/?" + conversion.mapToQuery()
                    )
                conversion["fb_ad_id"]?.let { fbAdId ->
                    appAnalytics.onEvent(UserProperty("fb_ad_id", fbAdId))
                }
                // The match is case-insensitive, so "organic" also counts. A missing af_status
                // means non-organic.
                val isOrganic = conversion["af_status"]
                    ?.equals("Organic", ignoreCase = true) ?: false
                attributionRepository.storeIsOrganicInstallData(isOrganic)
                appsFlyerStorage.storeAgentFromIntent(conversion["agent"])
                appAnalytics.onEvent(UserProperty("organic", isOrganic.toString()))
                conversion["af_keywords"]?.let { keywords ->
                    appAnalytics.onEvent(UserProperty("keywords", keywords))
                }
                // Collects partnership values. The UID is included only when AppsFlyer returns
                // one.
                val afData = HashMap<String, String?>()
                appsFlyer.appsFlyerLazy.value.getAppsFlyerUID(appsFlyer.context)?.let { uid ->
                    afData["appsflyer_id"] = uid
                }
                afData["appsflyer_app_id"] = context.packageName
                // conversion key to partnership data key
                val dataArray = arrayOf(
                    "af_keywords" to "keywords",
                    "agent_timestamp" to "agent_timestamp",
                    "track_uid" to "track_uid",
                    "agent" to "agent"
                )
                // Each listed conversion key is copied under its target name, and keys absent from
                // the conversion are left out.
                for ((source, target) in dataArray) {
                    conversion.get(source)?.let { data ->
                        afData[target] = data
                    }
                }
                // appsflyer_app_id is always set above, so the cookie is always stored. Its format
                // is "key=value; key=value" in HashMap iteration order.
                if (afData.isNotEmpty()) {
                    logger.logVerbose("Set partnership data $afData")
                    appsFlyerStorage.storeCookie(
                        afData.map { "${it.key}=${it.value}" }.joinToString("; ")
                    )
                }
                // Stores whatever this key holds, including null when it is missing.
                appsFlyerStorage.put(conversion["signals-appsflyer-id"], "aux_appsflyer_id")
                conversion["media_source"]
                    ?.let { mediaSource ->
                        logger.logVerbose("Set media_source $mediaSource")
                        attributionRepository.storeAttributionMediaSource(mediaSource)
                    }
            }
        }
    }

    /**
     * The joined string is built only to be logged.
     */
    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>) {
        val fetchAttributionData = attributionData
            .map { "${it.key}=${it.value}" }
            .joinToString("; ")

        logger.logVerbose("onAppOpenAttribution: $fetchAttributionData")
    }

    override fun onAttributionFailure(errorMessage: String?) {
        logger.logVerbose("onAttributionFailure: $errorMessage")
    }

    private companion object {
        private fun String.urlEncode(): String {
            return URLEncoder.encode(this, "UTF-8")
        }

        /**
         * Both keys and values are URL-encoded and pairs are joined with "&", so {x=1, y=a&b}
         * becomes "x=1&y=a%26b".
         */
        private fun Map<String, String>.mapToQuery(): String {
            return this.map { (key, value) ->
                "${key.urlEncode()}=${value.urlEncode()}"
            }.joinToString("&")
        }

        // returns null when text is not found
        private fun String.substringAfter(text: String): String? {
            val startIndex: Int = this.indexOf(text)
            return if (startIndex >= 0) {
                val offset: Int = startIndex + text.length
                this.substring(offset, this.length)
            } else null
        }
    }
}
