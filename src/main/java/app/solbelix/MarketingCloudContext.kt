/*
 * Builds the Marketing Cloud SDK configuration and applies it at most once per instance before any
 * caller receives the SDK. ensureSdk guards configureSdk with a volatile flag plus a lock, then
 * suspends until requestSdk hands the SDK back. configureSdk gets the server URL from the
 * key-value store or loads it, fills in a push module config, and suspends until SFMCSdk.configure
 * reports back through ResumeCallback in mode 0.
 */
package app.solbelix

import android.content.Context
import app.coroutines3.CoroutineTask
import app.dispatch15.MultiHandler
import com.miralio.commons.language.api.repositories.LanguageRepository
import app.location.store.KeyValueStore
import app.logging.Logger2
import app.security.ui.MultiUseHolder
import app.startup.StartupConfig
import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.android.pa.R
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import io.sentry.android.replay.capture.p_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import l22.c_2

class MarketingCloudContext(
    val context: Context,
    val config: PushDependencies,
    val logger: Logger2,
    val zaltaRo: ZaltaRo,
    val appConfig: StartupConfig,
    val languageRepository: LanguageRepository,
    val getMarketingCloudUrlUseCase: MultiUseHolder
) {
    /**
     * Volatile so the unlocked first check in ensureSdk sees a value written by another thread
     * inside the lock.
     */
    @Volatile
    var isInitialized: Boolean = false
        private set

    private suspend fun configureSdk() {
        // Use the cached server URL if present (refreshing it in the background), otherwise load it.
        val string =
            (getMarketingCloudUrlUseCase.secondary as KeyValueStore).getString(
                "commons.marketing_cloud_url",
                null
            )
        // When the store holds a URL, that string is used as is; this call waits on
        // loadMarketingCloudUrl only when the store returns null.
        val url =
            if (string != null) {
                (getMarketingCloudUrlUseCase.third as c_2).launch(
                    block = CoroutineTask(getMarketingCloudUrlUseCase, null, 24)
                )
                string
            } else {
                getMarketingCloudUrlUseCase.loadMarketingCloudUrl()
            }
        val sFMCSdkModuleConfig = SFMCSdkModuleConfig.Builder()
        val marketingCloudConfig = MarketingCloudConfig.builder()
        marketingCloudConfig.setApplicationId("YOUR_APPLICATION_ID")
        marketingCloudConfig.setAnalyticsEnabled(true)
        marketingCloudConfig.setPiAnalyticsEnabled(true)
        marketingCloudConfig.setAccessToken("YOUR_ACCESS_TOKEN")
        marketingCloudConfig.setMarketingCloudServerUrl(url)
        marketingCloudConfig.setMid("YOUR_MID")
        // Registration is held back until a contact key is set;
        // MarketingCloudManager.handlePushConsent checks for a missing contact and then logs that
        // it is registering a lead.
        marketingCloudConfig.setDelayRegistrationUntilContactKeyIsSet(true)
        val notificationCustomizationOptions =
            NotificationCustomizationOptions.create(
                R.drawable.ic_notification,
                p_2(23, config),
                null
            )
        marketingCloudConfig.setNotificationCustomizationOptions(notificationCustomizationOptions)
        sFMCSdkModuleConfig.setPushModuleConfig(marketingCloudConfig.build(context))
        // Suspends until the configure callback fires; with mode 0, ResumeCallback resumes with
        // Unit, so if the callback never fires this call stays suspended.
        suspendCoroutine(
            { continuation: Continuation<Any?> ->
                SFMCSdk.configure(
                    context,
                    sFMCSdkModuleConfig.build(),
                    ResumeCallback(0, continuation)
                )
            }
        )
    }

    // Configures the SDK once, then waits until it is ready.
    suspend fun ensureSdk(): SFMCSdk {
        if (!isInitialized) {
            synchronized(this) {
                if (!isInitialized) {
                    // runBlocking lets the suspending configuration run inside the synchronized
                    // block, where suspension points are not allowed; other callers wait on the
                    // lock until it finishes.
                    runBlocking {
                        configureSdk()
                    }
                    // Set only after configureSdk returns, so a thrown exception leaves the flag
                    // false and the next call tries again.
                    isInitialized = true
                }
            }
        }
        return suspendCoroutine(
            { continuation: Continuation<SFMCSdk> ->
                SFMCSdk.requestSdk(MultiHandler(27, continuation))
            }
        )
    }
}
