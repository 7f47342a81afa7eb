/*
 * Exposes fire-and-forget calls that send identity, consent, push token and language updates to
 * the Marketing Cloud SDK. Each public method wraps its work in a suspend lambda and queues it on
 * a shared flow, and init also launches CoroutineTask(this, null, 25) on the computation
 * dispatcher. Each queued action first obtains the SDK or its push message manager through
 * MarketingCloudContext, which configures the SDK on first use. Queuing never suspends, so callers
 * do not wait on SDK startup.
 */
package app.solbelix

import android.content.Context
import app.compose3.DispatchingHandler
import app.coroutines3.CoroutineTask
import app.dispatchers.ThreadPoolDispatchers
import app.flow13.CoroutineDispatchers
import com.miralio.commons.language.api.repositories.LanguageRepository
import app.logging.Logger2
import app.security.ui.MultiUseHolder
import app.startup.StartupConfig
import app.ui.order.AppUtils
import com.miralio.commons.appvariants.api.ZaltaRo
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import io.sentry.instrumentation.file.e_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class MarketingCloudManager(
    context: Context,
    config: PushDependencies,
    dispatchers: CoroutineDispatchers,
    private val zaltaRo: ZaltaRo,
    appConfig: StartupConfig,
    languageRepository: LanguageRepository,
    getMarketingCloudUrlUseCase: MultiUseHolder
) {
    private val dependencies: MarketingCloudContext
    private val eventChannel: MutableSharedFlow<suspend () -> Unit>
    private val logger: Logger2

    init {
        val logger = AppUtils.createTag(this)
        this.logger = logger
        val marketingCloudContext =
            MarketingCloudContext(
                context,
                config,
                logger,
                zaltaRo,
                appConfig,
                languageRepository,
                getMarketingCloudUrlUseCase
            )
        this.dependencies = marketingCloudContext
        // The 10 is the replay capacity, with no extra buffer. With no subscribers, tryEmit keeps
        // only the latest 10 actions. With subscribers, it returns false once 10 actions are still
        // undelivered, and send ignores that result.
        eventChannel = MutableSharedFlow<suspend () -> Unit>(10)
        CoroutineScope((dispatchers as ThreadPoolDispatchers).computationDispatcher).launch(
            block = CoroutineTask(this, null, 25)
        )
    }

    // Queues an action for the background collector.
    fun send(event: suspend () -> Unit) {
        // tryEmit never suspends, so send returns at once whether or not the action was queued.
        eventChannel.tryEmit(event)
    }

    fun setUserId(uid: String) {
        send {
            logger.logVerbose("setUserId($uid)")
            // runBlocking holds this queued action until ensureSdk has configured the SDK and
            // returned it; the other identity methods below repeat this pattern.
            val sdk = runBlocking(EmptyCoroutineContext) {
                dependencies.ensureSdk()
            }
            val identity = sdk.identity
            // The uid goes both into a custom profile attribute and into the profile id.
            identity.setProfileAttributes(mapOf("miralio_client_uid__c" to uid))
            identity.setProfileId(uid)
        }
    }

    fun handlePushConsent() {
        send {
            logger.logVerbose("handlePushConsent")
            // The blocking call's result is cast to PushMessageManager; any other result type
            // throws ClassCastException and ends this action before push is enabled.
            val pushMessageManager =
                runBlocking(EmptyCoroutineContext, CoroutineTask(dependencies, null, 26)) as PushMessageManager
            pushMessageManager.enablePush()
            // Suspends until the SDK answers through DispatchingHandler, then casts the answer to
            // Boolean; only a false answer leads to registering a lead below.
            val contactExists = runBlocking(EmptyCoroutineContext) {
                suspendCoroutine({ continuation: Continuation<Boolean> ->
                    SFMCSdk.requestSdk(DispatchingHandler(3, continuation))
                })
            } as Boolean
            if (!contactExists) {
                // For example, an installId of abc gives the contact key lead-abc.
                val contactKey = "lead-" + dependencies.appConfig.installId
                dependencies.logger.logVerbose("Registering new lead $contactKey")
                SFMCSdk.requestSdk(e_2(8, contactKey, dependencies))
            }
        }
    }

    fun handleUserRegistration() {
        send {
            logger.logVerbose("handleUserRegistration")
            val sdk = runBlocking(EmptyCoroutineContext) {
                dependencies.ensureSdk()
            }
            // A registration sets two attributes in a single call.
            sdk.identity.setProfileAttributes(
                mapOf(
                    "type__c" to "registration",
                    "registration__c" to "TRUE"
                )
            )
        }
    }

    fun handleUserLogin() {
        send {
            logger.logVerbose("handleUserLogin")
            val sdk = runBlocking(EmptyCoroutineContext) {
                dependencies.ensureSdk()
            }
            sdk.identity.setProfileAttributes(mapOf("type__c" to "login"))
        }
    }

    fun handleUserLogout() {
        send {
            logger.logVerbose("handleUserLogout")
            val sdk = runBlocking(EmptyCoroutineContext) {
                dependencies.ensureSdk()
            }
            // Unlike login, logout sets a single attribute rather than passing a map.
            sdk.identity.setProfileAttribute("type__c", "logout")
        }
    }

    fun setPushToken(token: String) {
        send {
            logger.logVerbose("setPushToken($token)")
            val pushMessageManager =
                runBlocking(EmptyCoroutineContext, CoroutineTask(dependencies, null, 26)) as PushMessageManager
            // The token is forwarded unchanged, after the same cast as in handlePushConsent.
            pushMessageManager.setPushToken(token)
        }
    }

    fun setLanguage(language: String) {
        send {
            logger.logVerbose("setLanguage($language)")
            val sdk = runBlocking(EmptyCoroutineContext) {
                dependencies.ensureSdk()
            }
            sdk.identity.setProfileAttribute("device_language__c", language)
        }
    }
}
