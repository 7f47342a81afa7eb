/*
 * Handles AppsFlyer conversion callbacks and turns the attribution map into app configuration,
 * analytics user properties and a deferred deep link. onConversionDataSuccess acts only while
 * appConfig.isConversionDataReceived is false. It converts the values to strings and passes one
 * mutable map through a fixed sequence of steps. Later steps read keys that earlier steps write,
 * such as agent, fb_ad_id, gclid and welcome_min_deposit, so reordering the steps changes what
 * gets reported. getPartnerCookies reads back the string saved by savePartnershipData and appends
 * Firebase identifiers, and the remaining callbacks only log.
 */
package com.miralio.android.pa.analytics

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.miralio.android.pa.api.repository.attribution.AttributionRepository
import com.miralio.commons.analytics.api.AppAnalytics
import analytics4.UserProperty
import com.miralio.commons.analytics.impl.repository.AnalyticsRepository
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.logger.Logger
import java.net.URLEncoder
import javax.inject.Inject

/**
 * AppsFlyer conversion listener
 */
class ConversionListener @Inject constructor(
        val appConfig: AppConfig,
        val context: Context,
        val deferredDeeplinkContext: DeferredDeeplinkContext,
        val appAnalytics: AppAnalytics,
        val analyticsRepository: AnalyticsRepository,
        val attributionRepository: AttributionRepository
) : AppsFlyerConversionListener {
    private val logger = Logger.get("AppsFlyer")
    /**
     * Lookbehind match of the digits that follow "MFD_" and end the string, e.g. "spring_MFD_250"
     * yields "250".
     */
    private val mfdRegex = """(?<=MFD_)[0-9]+$""".toRegex()

    private fun applyFacebookAttributes(attrs: MutableMap<String, String>) {
        // Takes the campaign text after "_agent_", e.g. "promo_agent_777" gives "777"; a missing
        // campaign or marker writes the fixed default, replacing any agent already in the map.
        attrs["agent"] = attrs["campaign"]?.substringAfterPrefix("_agent_") ?: "630"
        // An empty ad_id is not copied; applyInstallProperties later reports fb_ad_id.
        attrs["ad_id"]?.let { if (it.isNotEmpty()) attrs["fb_ad_id"] = it }
        // Facebook reads the minimum deposit from adgroup, whereas Google reads it from campaign.
        attrs["adgroup"]?.let { adgroup ->
            mfdRegex.find(adgroup)?.let { match ->
                attrs["welcome_min_deposit"] = match.value
            }
        }
    }

    private fun applyGoogleAttributes(attrs: MutableMap<String, String>) {
        // The prefix has no leading underscore, so "x_agent_5" also yields "5".
        attrs["agent"] = attrs["campaign"]?.substringAfterPrefix("agent_") ?: "631"
        attrs["campaign"]?.let { campaign ->
            mfdRegex.find(campaign)?.let { match ->
                attrs["welcome_min_deposit"] = match.value
            }
        }
    }

    /**
     * Twitter and Yahoo only set the agent, each with its own default.
     */
    private fun applyTwitterAttributes(attrs: MutableMap<String, String>) {
        attrs["agent"] = attrs["campaign"]?.substringAfterPrefix("_agent_") ?: "12045968"
    }

    private fun applyYahooAttributes(attrs: MutableMap<String, String>) {
        attrs["agent"] = attrs["campaign"]?.substringAfterPrefix("_agent_") ?: "633"
    }

    /**
     * Form encoding in UTF-8, so spaces become '+'.
     */
    private fun urlEncode(query: String): String =
            URLEncoder.encode(query, "UTF-8")

    /**
     * Returns substring after the first occurrence of [prefix] or null if prefix is not found
     */
    private fun String.substringAfterPrefix(prefix: String): String? {
        // Inside with, this is the index; substring runs on the outer string, e.g. "a_agent_42"
        // with "_agent_" gives index 1 and returns "42".
        return with(indexOf(prefix)) {
            if (this >= 0) substring(this + prefix.length) else null
        }
    }

    private fun applyReferrerGclid(attrs: MutableMap<String, String>) {
        val referrer = context
                .getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE)
                .getString("referrer", null)

        // When present, the stored referrer overwrites any gclid that came with the conversion
        // data.
        if (referrer != null) {
            attrs["gclid"] = referrer
        }
    }

    private fun sendSourceProperty(attrs: Map<String, String>) {
        // Runs before the referrer and per-network steps, so the derived agent and gclid appear
        // only if they arrived in the data.
        attrs
                .map { "${urlEncode(it.key)}=${urlEncode(it.value)}" }
                .joinToString("&")
                .also { source ->
                    logger.debug(source)
                    appAnalytics.setUserProperty(SourceUserProperty(source))
                }
    }

    private fun applyMediaSource(attrs: Map<String, String>) {
        // A missing media_source leaves the repository value untouched.
        attrs["media_source"]?.let { source ->
            logger.debug("Set media_source $source")
            attributionRepository.mediaSource = source
        }
    }

    private fun applyInstallProperties(attrs: Map<String, String>) {
        attrs["fb_ad_id"]?.let { appAnalytics.setUserProperty(UserProperty("fb_ad_id", it)) }
        // equals on a null String? gives false, so a missing af_status counts as non-organic.
        val isOrganic = attrs["af_status"].equals("Organic", ignoreCase = true)
        appConfig.isOrganicInstall = isOrganic
        // Null is written when no agent key exists, e.g. for an unlisted media source.
        appConfig.agent = attrs["agent"]
        appAnalytics.setUserProperty(UserProperty("organic", isOrganic.toString()))
        attrs["af_keywords"]?.let { appAnalytics.setUserProperty(UserProperty("keywords", it)) }
        // A non-numeric value is ignored and the previous config value is kept.
        attrs["welcome_min_deposit"]?.toIntOrNull()?.let {
            appConfig.welcomeMinDeposit = it
        }
    }

    private fun applyAuxAppsflyerId(attrs: Map<String, String>) {
        // Assigned unconditionally, so it becomes null when the key is absent.
        appConfig.auxAppsflyerId = attrs["signals-appsflyer-id"]
    }

    private fun savePartnershipData(attrs: Map<String, String>) {
        val params = HashMap<String, String>()
        AppsFlyerLib.getInstance().getAppsFlyerUID(context)?.let { params["appsflyer_id"] = it }
        params["appsflyer_app_id"] = context.packageName
        attrs["af_keywords"]?.let { params["keywords"] = it }
        attrs["agent_timestamp"]?.let { params["agent_timestamp"] = it }
        attrs["track_uid"]?.let { params["track_uid"] = it }
        if (params.isNotEmpty()) {
            logger.debug("Set partnership data $params")
            // Joined with "; " without encoding, e.g. "appsflyer_app_id=com.x; keywords=abc";
            // HashMap order is not fixed, and getPartnerCookies splits on the same separator.
            params
                    .map { "${it.key}=${it.value}" }
                    .joinToString("; ")
                    .also { appConfig.savePartnerData(it) }
        }
    }

    /**
     * Returns null when no partner data is saved; otherwise it appends firebase_instance_id when
     * known, and appid and firebase_app_id both carry the encoded Firebase app id.
     */
    fun getPartnerCookies(): String? {
        val appId = urlEncode(analyticsRepository.firebaseAppId)
        val fid = analyticsRepository.firebaseAppInstanceId
        return appConfig.partnerData?.run {
            split("; ").map { it.trim() }
                    .let {
                        mutableListOf<String>().apply {
                            addAll(it)
                            if (fid != null) {
                                add("firebase_instance_id=$fid")
                            }
                            add("appid=$appId")
                            add("firebase_app_id=$appId")
                        }.joinToString("; ")
                    }
        }
    }

    private fun buildDeepLinkIntent(attrs: Map<String, String>): Intent {
        val params = attrs
                .map { "${urlEncode(it.key)}=${urlEncode(it.value)}" }
                .joinToString("&")
        return Intent().apply {
            // The intent carries only this data URI, with no action or component.
            this.data = Uri.parse("miralio://pa/?$params")
        }
    }

    override fun onAppOpenAttribution(map: Map<String, String>) {
        logger.debug("onAppOpenAttribution: ${map.map { "${it.key}=${it.value}" }.joinToString("; ") }")
    }

    override fun onAttributionFailure(cause: String?) {
        logger.debug("onAttributionFailure: ${cause}")
    }

    override fun onConversionDataFail(cause: String?) {
        logger.debug("onInstallConversionFailure: ${cause}")
    }

    override fun onConversionDataSuccess(map: Map<String, Any?>?) {
        // The flag is set before the null check, so a null map also uses up the single pass.
        if (appConfig.isConversionDataReceived) return

        logger.debug("onInstallConversionDataLoaded: ${map}")
        appConfig.setConversionDataReceived()
        if (map == null) return

        // Null values are dropped and the rest are stringified, so a Boolean true becomes "true"
        // for the is_first_launch check; toMutableMap keeps insertion order.
        val _params = map
                .filterValues { it != null }
                .mapValues { it.value.toString() }
                .toMutableMap()
        if (_params["media_source"] == "cross_promotion") {
            _params["campaign"]?.let { station ->
                if (station in listOf("markets", "liquidity", "go")) {
                    appConfig.crossPromotion = station
                }
            }
        }

        if (_params["is_first_launch"] == "true") {
            // Built before the agent rules run, so the link lacks any derived agent.
            deferredDeeplinkContext.setValue(buildDeepLinkIntent(_params))
        }
        sendSourceProperty(_params)
        applyReferrerGclid(_params)
        _params["media_source"]?.let { mediaSource ->
            when (mediaSource) {
                "googleadwords_int" -> applyGoogleAttributes(_params)
                "Facebook Ads" -> applyFacebookAttributes(_params)
                "yahoogemini_int" -> applyYahooAttributes(_params)
                "Twitter" -> applyTwitterAttributes(_params)
            }
        }
        // An incoming agent_full_path is kept; otherwise it is built after the agent rules, e.g.
        // "/?campaign=promo_agent_777&agent=777".
        _params["agent_full_path"] ?: run {
            val agentFullPath = "/?" + _params.map {
                "${urlEncode(it.key)}=${urlEncode(it.value)}"
            }.joinToString("&")
            _params["agent_full_path"] = agentFullPath
        }
        // These steps read the map after all additions have been made.
        applyInstallProperties(_params)
        savePartnershipData(_params)
        applyAuxAppsflyerId(_params)
        applyMediaSource(_params)
    }
}
