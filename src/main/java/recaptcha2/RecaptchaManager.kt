/*
 * Lazily creates and caches one recaptcha token client, then uses it to fetch tokens for actions.
 * The first getClient call fetches a site key for the application id and builds the client under a
 * mutex. Later calls return the volatile cached value without locking. A failure in either step is
 * rethrown as h0_2 with a fixed message and leaves the cache empty, so the next call retries.
 */
package recaptcha2

import androidx.fragment.app.h0_2
import app.navigation13.ScreenFactory
import app.token.CaptchaAction
import app.di4.RecaptchaTokenSource
import app.handlers2.MultiRoleDelegate
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import recaptcha.SiteKeyApi

private const val CONTENT = "Cannot get Google Recaptcha client"
private const val CONTENT_2 = "Cannot get siteKey"

internal class RecaptchaManager(
    private val buildConfig: ScreenFactory,
    private val recaptchaApi: SiteKeyApi,
    private val googleRecaptchaClientFactory: MultiRoleDelegate,
) {

    private val mutex = Mutex()

    @Volatile
    private var cachedClient: RecaptchaTokenSource? = null

    suspend fun executeAction(action: CaptchaAction): String {
        val client = getClient()
        return client.fetchToken(action)
    }

    suspend fun getClient(): RecaptchaTokenSource {
        val tempClient = cachedClient
        if (tempClient != null) {
            return tempClient
        }

        // Checked again under the lock so the client is only created once.
        return mutex.withLock {
            // Another coroutine may have filled the cache while this one waited for the lock.
            if (cachedClient != null) {
                return cachedClient!!
            }

            val siteKey = fetchSiteKey()
            val client = createClient(siteKey)
            // The client is cached only after both the key fetch and creation succeed.
            cachedClient = client
            client
        }
    }

    suspend fun createClient(siteKey: String): RecaptchaTokenSource {
        return try {
            googleRecaptchaClientFactory.checkWithTimeout(siteKey)
        } catch (e: Throwable) {
            throw h0_2(CONTENT, e)
        }
    }

    suspend fun fetchSiteKey(): String {
        return try {
            recaptchaApi.fetchSiteKey(
                packageName = buildConfig.provideApplicationId(),
                isProduction = true,
                platform = "MOBILE_PLATFORM_ANDROID",
            ).key
        } catch (e: Throwable) {
            throw h0_2(CONTENT_2, e)
        }
    }
}
