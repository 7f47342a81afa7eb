// Stand-in for the Salesforce Marketing Cloud SDK (no registry serves it): a local SDK with no Marketing Cloud server. Configuring makes it; requests made before wait for that. It keeps the identity, push state and messages it is given and delivers nothing.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.registration.RegistrationManager
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogLevel
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import org.json.JSONObject

fun interface SFMCSdkReadyListener {
    fun ready(sdk: SFMCSdk)
}

/** The result of configure: [status] is [SUCCESS] once the SDK is made. */
class InitializationStatus(val status: Int) {
    companion object {
        const val SUCCESS = 1
    }
}

class SFMCSdk private constructor(val config: SFMCSdkModuleConfig) {

    val identity: Identity = Identity()

    private val pushModule = object : PushModuleInterface {
        override val pushMessageManager = PushMessageManager()
        override val registrationManager = RegistrationManager(identity)
    }

    /** What the SDK holds, by module. */
    val sdkState: JSONObject
        get() = JSONObject().put(
            "PUSH",
            JSONObject()
                .put("pushEnabled", pushModule.pushMessageManager.isPushEnabled)
                .put("pushToken", pushModule.pushMessageManager.pushToken ?: JSONObject.NULL)
                .put("contactKey", pushModule.registrationManager.contactKey ?: JSONObject.NULL)
                .put("applicationId", config.pushModuleConfig?.applicationId ?: JSONObject.NULL)
        )

    /** Hands the push module to [listener]. */
    fun mp(listener: PushModuleReadyListener) {
        listener.ready(pushModule)
    }

    companion object {
        private const val TAG = "SFMCSdk"

        private var instance: SFMCSdk? = null
        private val waiting = mutableListOf<SFMCSdkReadyListener>()
        private var logLevel: LogLevel? = null
        private var logListener: LogListener? = null

        @JvmStatic
        fun configure(context: Context, config: SFMCSdkModuleConfig, onInitialized: (InitializationStatus) -> Unit) {
            val listeners: List<SFMCSdkReadyListener>
            val sdk: SFMCSdk
            synchronized(this) {
                sdk = instance ?: SFMCSdk(config).also { instance = it }
                listeners = waiting.toList()
                waiting.clear()
            }
            log(LogLevel.DEBUG, "configured")
            onInitialized(InitializationStatus(InitializationStatus.SUCCESS))
            listeners.forEach { it.ready(sdk) }
        }

        /** Hands the SDK to [listener] at once when configured, else once configure has run. */
        @JvmStatic
        fun requestSdk(listener: SFMCSdkReadyListener) {
            val sdk = synchronized(this) {
                instance ?: run {
                    waiting += listener
                    null
                }
            }
            sdk?.let { listener.ready(it) }
        }

        @JvmStatic
        fun setLogging(level: LogLevel, listener: LogListener) {
            logLevel = level
            logListener = listener
        }

        private fun log(level: LogLevel, message: String) {
            val min = logLevel ?: return
            if (level >= min) logListener?.out(level, TAG, message, null)
        }
    }
}
