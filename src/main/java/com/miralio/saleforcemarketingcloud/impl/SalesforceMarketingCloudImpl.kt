/*
 * Forwards login, logout, registration, push consent, language, push token and user id events to
 * the Salesforce Marketing Cloud SDK. Each public method wraps its work in a lambda and posts it
 * to a shared flow. One coroutine on the IO dispatcher collects that flow and runs the commands,
 * so callers never wait on the SDK. The private SdkManager configures the SDK on first use and
 * turns its callback-based requests into blocking calls. Login and registration only stage profile
 * attributes in a map, and setUserId later sends that map along with the user id and then clears
 * it.
 */
package com.miralio.saleforcemarketingcloud.impl

import android.content.Context
import android.util.Log
import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.core.utils.getLatestLanguage
import com.miralio.saleforcemarketingcloud.api.SalesforceMarketingCloud
import com.salesforce.marketingcloud.MCLogListener
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogLevel
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * A singleton, so one command flow and one staged attribute map serve every caller.
 */
@Singleton
class SalesforceMarketingCloudImpl @Inject constructor(
    context: Context,
    config: SalesforceMarketingCloudConfig,
    dispatchers: CoroutineDispatchers,
    private val zaltaRo: ZaltaRo,
    private val appConfig: AppConfig,
) : SalesforceMarketingCloud {

    private val logger: Logger = Logger.get(this)
    /**
     * Built eagerly, but it does not touch the SDK until a command first calls getSdk.
     */
    private val sdkManager = SdkManager(context, config, logger, zaltaRo, appConfig)
    /**
     * With no replay, a command emitted before the collector in init subscribes is dropped. The
     * ten extra slots let tryEmit succeed without suspending while the collector is busy.
     */
    private val commands = MutableSharedFlow<suspend () -> Unit>(replay = 0, extraBufferCapacity = 10)
    /**
     * Holds attributes staged by login and registration until setUserId sends them.
     */
    private val profileAttributes = ConcurrentHashMap<String, String>()

    init {
        CoroutineScope(dispatchers.io).launch {
            // Every command shown blocks rather than suspends. The cancellation that collectLatest
            // applies when a newer command arrives therefore finds no suspension point, and
            // commands run one after another.
            commands.collectLatest { cmd -> cmd() }
        }
    }

    private fun emit(cmd: suspend () -> Unit) {
        // tryEmit never suspends, so each public method returns at once from any thread.
        commands.tryEmit(cmd)
    }

    override fun handleUserLogin() {
        emit {
            logger.debug("handleUserLogin")
            profileAttributes.clear()
            // Only staged here; nothing reaches the SDK until setUserId runs.
            profileAttributes["type__c"] = "login"
        }
    }

    override fun handleUserLogout() {
        emit {
            logger.debug("handleUserLogout")
            // Unlike login, this is written straight to the identity rather than staged in the
            // map.
            sdkManager.getIdentity().setProfileAttribute("type__c", "logout")
        }
    }

    override fun handlePushConsent() {
        emit {
            logger.debug("handlePushConsent")
            sdkManager.getPushMessageManager().enablePush()
            // getPushMessageManager has already forced SDK initialization on the line above.
            // hasContactKey inside registerLead does not initialize the SDK itself.
            sdkManager.registerLead()
        }
    }

    override fun handleUserRegistration() {
        emit {
            logger.debug("handleUserRegistration")
            profileAttributes.clear()
            profileAttributes["type__c"] = "registration"
            profileAttributes["registration__c"] = "TRUE"
        }
    }

    override fun setLanguage(language: String) {
        emit {
            logger.debug("setLanguage($language)")
            // Written directly to the identity, so the clear in setUserId does not affect it.
            sdkManager.getIdentity().setProfileAttribute("device_language__c", language)
        }
    }

    override fun setPushToken(token: String) {
        emit {
            logger.debug("setPushToken($token)")
            sdkManager.getPushMessageManager().setPushToken(token)
        }
    }

    override fun setUserId(id: String) {
        emit {
            logger.debug("setUserId($id)")

            val identity = sdkManager.getIdentity()

            // Example: after handleUserRegistration, setUserId("42") sends {type__c=registration,
            // registration__c=TRUE, miralio_client_uid__c=42} and then empties the map. A second
            // setUserId call would send only the uid.
            profileAttributes["miralio_client_uid__c"] = id
            // toMap passes the SDK a separate snapshot before the clear on the next line empties
            // the shared map.
            identity.setProfileAttributes(profileAttributes.toMap())
            profileAttributes.clear()

            // The profile attributes go out before the profile id is set.
            identity.setProfileId(id)

            // Debug variants only: logs every entry in the PUSH section of the SDK state.
            if (zaltaRo.isDebugVariant) {
                val pushSdkState = sdkManager.getSdk().sdkState.getJSONObject("PUSH")
                for (key in pushSdkState.keys()) {
                    logger.debug("$key: ${pushSdkState.get(key)}")
                }
            }
        }
    }

    companion object

    /**
     * Owns SDK setup and hides its callback APIs behind blocking calls. Each method here blocks
     * the calling thread, and they are reached only from commands on the IO collector.
     */
    private class SdkManager(
        private val context: Context,
        private val config: SalesforceMarketingCloudConfig,
        private val logger: Logger,
        private val zaltaRo: ZaltaRo,
        private val appConfig: AppConfig,
    ) {
        @Volatile
        private var initialized: Boolean = false

        /**
         * Double-checked locking; the volatile flag lets later calls skip the lock once
         * configureSdk has succeeded.
         */
        fun ensureInitialized() {
            if (initialized)
                return

            synchronized(this) {
                if (!initialized) {
                    // A false result from configureSdk leaves the flag unset, so the next call
                    // tries configuring again.
                    initialized = configureSdk()
                }
            }
        }

        fun getIdentity(): Identity = getSdk().identity

        /**
         * Blocks until the PushModuleReadyListener's ready callback resumes the continuation with
         * the push message manager. The getSdk call inside it initializes the SDK first.
         */
        fun getPushMessageManager(): PushMessageManager {
            return runBlocking(EmptyCoroutineContext) {
                suspendCoroutine<PushMessageManager> { continuation ->
                    getSdk().mp(object : PushModuleReadyListener {
                        override fun ready(interfaze: PushModuleInterface) {
                            continuation.resume(interfaze.pushMessageManager)
                        }
                    })
                }
            }
        }

        fun getSdk(): SFMCSdk {
            // requestSdk hands back the instance through a callback, and the continuation turns
            // that into a return value once ensureInitialized has run.
            return runBlocking(EmptyCoroutineContext) { // TODO: Make blocking request to async -> suspend calls
                ensureInitialized()
                suspendCoroutine<SFMCSdk> { continuation ->
                    SFMCSdk.requestSdk { sdk -> continuation.resume(sdk) }
                }
            }
        }

        /**
         * Queries the SDK without calling ensureInitialized, so callers must have initialized it
         * first. Returns true when the registration manager already holds a contact key.
         */
        fun hasContactKey(): Boolean {
            return runBlocking(EmptyCoroutineContext) {
                suspendCoroutine<Boolean> { continuation ->
                    SFMCSdk.requestSdk { sdk ->
                        sdk.mp(object : PushModuleReadyListener {
                            override fun ready(interfaze: PushModuleInterface) {
                                continuation.resume(interfaze.registrationManager.contactKey != null)
                            }
                        })
                    }
                }
            }
        }

        fun registerLead() {
            // Returns early when a contact key exists, so no lead profile is written.
            if (hasContactKey()) {
                return
            }

            // Example: install id abc gives lead-abc, which initLeadProfile uses as the install
            // id, the client uid and the profile id.
            val installId = "lead-${appConfig.installId}"
            logger.debug("Registering new lead $installId")
            // Not awaited: the lead profile is written inside the requestSdk callback, possibly
            // after registerLead has returned.
            SFMCSdk.requestSdk { sdk -> initLeadProfile(installId, sdk) }
        }

        /**
         * Blocks until the status callback of SFMCSdk.configure resumes the continuation, and
         * returns whether that status marks success.
         */
        private fun configureSdk(): Boolean {
            return runBlocking(EmptyCoroutineContext) {
                suspendCoroutine<Boolean> { continuation ->
                    if (zaltaRo.isDebugVariant) {
                        SFMCSdk.setLogging(LogLevel.DEBUG, LogListener.AndroidLogger())
                        MarketingCloudSdk.setLogLevel(Log.VERBOSE)
                        MarketingCloudSdk.setLogListener(MCLogListener.AndroidLogListener())
                    }

                    val builder = SFMCSdkModuleConfig.Builder()
                    val pushBuilder = MarketingCloudConfig.builder()

                    val appId = config.applicationId

                    pushBuilder.apply {
                        setApplicationId(appId)
                        setAnalyticsEnabled(true)
                        setPiAnalyticsEnabled(true)
                        setAccessToken(config.accessToken)
                        setMarketingCloudServerUrl(config.url)
                        setMid(config.mid)
                        setDelayRegistrationUntilContactKeyIsSet(true)
                        // Notifications use the icon and the entry intent factory from config; the
                        // third argument is left null.
                        setNotificationCustomizationOptions(
                            NotificationCustomizationOptions.create(
                                config.notificationIcon,
                                config::createEntryPendingIntent,
                                null,
                            )
                        )
                    }

                    builder.setPushModuleConfig(pushBuilder.build(context))

                    SFMCSdk.configure(context, builder.build()) { status ->
                        // status 1 means the SDK was initialized successfully
                        val isInitialized = status.status == 1
                        continuation.resume(isInitialized)
                    }
                }
            }
        }

        /**
         * Sends the whole lead attribute set in one call, then sets the profile id, the same order
         * setUserId uses. The device language is read from the default locale at the moment this
         * runs.
         */
        private fun initLeadProfile(installId: String, sdk: SFMCSdk) {
            sdk.identity.setProfileAttributes(
                mapOf(
                    "install_id__c" to installId,
                    "type__c" to "lead",
                    "miralio_client_uid__c" to installId,
                    "registration__c" to "FALSE",
                    "device_language__c" to Locale.getDefault().getLatestLanguage(),
                )
            )

            sdk.identity.setProfileId(installId)
        }
    }
}
