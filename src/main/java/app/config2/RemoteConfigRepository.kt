/*
 * Looks up config values by key, checking the local config map first and then the client's variant
 * for that key. getValueAs builds on getString and passes its result, with the requested class, to
 * gson.d. getBoolean uses the variant's boolean form directly.
 */
package app.config2

import android.content.Context
import app.navigation13.ScreenFactory
import app.remoteconfig.ConfigClient
import kotlin.coroutines.cancellation.CancellationException
import ww1.n_2

class RemoteConfigRepository(
    private val context: Context,
    private val client: ConfigClient,
    private val gson: n_2,
    private val buildConfig: ScreenFactory,
) {
    // Values looked up here take precedence over the ones from the client
    private val config = lazy<Map<String, String>> {
        emptyMap()
    }

    suspend fun <T> getValueAs(key: String, type: Class<T>): T? = try {
        val valueJson = getString(key)
        gson.d(type, valueJson)
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        null
    }

    suspend fun getBoolean(key: String): Boolean? =
        config.value.get(key)?.toBoolean() ?: client.getVariant(key).asBoolean()

    /**
     * Never returns an empty string: an empty result, whether from the map or from the variant, is
     * turned into null by the final takeIf.
     */
    suspend fun getString(key: String): String? {
        return config.value.get(key)
            ?: client.getVariant(key).let { variant ->
                // Without a payload the plain value is used; a payload only counts when enabled
                val payload = variant.payload
                if (payload == null) {
                    variant.value
                } else if (variant.asBoolean() == true) {
                    payload.toString()
                } else {
                    null
                }
            }?.takeIf { it.isNotEmpty() }
    }
}
